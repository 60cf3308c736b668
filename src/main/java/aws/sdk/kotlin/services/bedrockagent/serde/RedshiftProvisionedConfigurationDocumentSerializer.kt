/*
 * Writes a RedshiftProvisionedConfiguration as a struct whose only possible member is
 * authConfiguration. The nested object is delegated to
 * serializeRedshiftProvisionedAuthConfigurationDocument through the field helper that takes a
 * serializer function.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftProvisionedConfigurationDocument(serializer: Serializer, input: RedshiftProvisionedConfiguration) {
    val AUTHCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null authConfiguration is left out of the output entirely rather than written as null,
        // so an input with it unset produces an empty struct.
        input.authConfiguration?.let { field(AUTHCONFIGURATION_DESCRIPTOR, it, ::serializeRedshiftProvisionedAuthConfigurationDocument) }
    }
}
