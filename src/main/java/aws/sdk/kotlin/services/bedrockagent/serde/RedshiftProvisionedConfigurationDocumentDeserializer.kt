/*
 * Reads a RedshiftProvisionedConfiguration from the given Deserializer. Its one declared field,
 * authConfiguration, is a nested struct read by
 * deserializeRedshiftProvisionedAuthConfigurationDocument. Other keys are skipped, the loop ends
 * on a null index, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftProvisionedConfigurationDocument(deserializer: Deserializer): RedshiftProvisionedConfiguration {
    val builder = RedshiftProvisionedConfiguration.Builder()
    val AUTHCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"authConfiguration": {...}}, the inner braces are read in full by the
                // nested call, which shares this deserializer, leaving the outer loop at the next
                // key.
                AUTHCONFIGURATION_DESCRIPTOR.index -> builder.authConfiguration = deserializeRedshiftProvisionedAuthConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
