/*
 * Reads a RedshiftServerlessAuthConfiguration from the given Deserializer. The type key is
 * declared with the Enum kind but arrives as a string, which RedshiftServerlessAuthType.fromValue
 * turns into the enum value. usernamePasswordSecretArn is a plain String. Other keys are skipped,
 * and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessAuthConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessAuthType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftServerlessAuthConfigurationDocument(deserializer: Deserializer): RedshiftServerlessAuthConfiguration {
    val builder = RedshiftServerlessAuthConfiguration.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val USERNAMEPASSWORDSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usernamePasswordSecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(USERNAMEPASSWORDSECRETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"type": "X"}, deserializeString returns "X" and fromValue maps it to a
                // RedshiftServerlessAuthType. How a string that matches no constant is treated is
                // up to fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = RedshiftServerlessAuthType.fromValue(deserializeString())
                USERNAMEPASSWORDSECRETARN_DESCRIPTOR.index -> builder.usernamePasswordSecretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
