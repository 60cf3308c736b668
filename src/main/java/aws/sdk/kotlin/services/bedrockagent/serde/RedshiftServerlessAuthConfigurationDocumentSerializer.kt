/*
 * Writes a RedshiftServerlessAuthConfiguration as a JSON object through the given Serializer,
 * using field descriptors that map each model property to its JSON key.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessAuthConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRedshiftServerlessAuthConfigurationDocument(serializer: Serializer, input: RedshiftServerlessAuthConfiguration) {
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val USERNAMEPASSWORDSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("usernamePasswordSecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(USERNAMEPASSWORDSECRETARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The type member is always written, as the enum's value string rather than the Kotlin
        // constant.
        field(TYPE_DESCRIPTOR, input.type.value)
        // A null secret ARN leaves the key out of the object entirely instead of writing a null.
        input.usernamePasswordSecretArn?.let { field(USERNAMEPASSWORDSECRETARN_DESCRIPTOR, it) }
    }
}
