/*
 * Writes a RedshiftQueryEngineConfiguration as a struct holding up to two nested members, each
 * delegated to its own document serializer. Members are written in the order
 * provisionedConfiguration then serverlessConfiguration, matching the descriptor's field order.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftQueryEngineConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftQueryEngineConfigurationDocument(serializer: Serializer, input: RedshiftQueryEngineConfiguration) {
    val PROVISIONEDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisionedConfiguration"))
    val SERVERLESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverlessConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVISIONEDCONFIGURATION_DESCRIPTOR)
        field(SERVERLESSCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null. With both set, both keys appear; with
        // neither set, the struct is empty.
        input.provisionedConfiguration?.let { field(PROVISIONEDCONFIGURATION_DESCRIPTOR, it, ::serializeRedshiftProvisionedConfigurationDocument) }
        input.serverlessConfiguration?.let { field(SERVERLESSCONFIGURATION_DESCRIPTOR, it, ::serializeRedshiftServerlessConfigurationDocument) }
    }
}
