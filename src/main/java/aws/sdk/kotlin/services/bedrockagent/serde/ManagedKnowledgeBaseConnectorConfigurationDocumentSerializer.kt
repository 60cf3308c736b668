/*
 * Writes a ManagedKnowledgeBaseConnectorConfiguration as a JSON object. It registers three field
 * descriptors with an object descriptor, then emits each non-null member through serializeStruct.
 * The two nested structures are passed to their own document serializers.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ManagedKnowledgeBaseConnectorConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManagedKnowledgeBaseConnectorConfigurationDocument(serializer: Serializer, input: ManagedKnowledgeBaseConnectorConfiguration) {
    // Document kind lets connectorParameters be written as free-form JSON rather than through a
    // dedicated structure serializer.
    val CONNECTORPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("connectorParameters"))
    val DELETIONPROTECTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("deletionProtectionConfiguration"))
    val MEDIAEXTRACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mediaExtractionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTORPARAMETERS_DESCRIPTOR)
        field(DELETIONPROTECTIONCONFIGURATION_DESCRIPTOR)
        field(MEDIAEXTRACTIONCONFIGURATION_DESCRIPTOR)
    }
    // Members are written in the order of the statements below, not in descriptor order. A null
    // member is skipped entirely, so it is absent from the output rather than written as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deletionProtectionConfiguration?.let { field(DELETIONPROTECTIONCONFIGURATION_DESCRIPTOR, it, ::serializeDeletionProtectionConfigurationDocument) }
        input.mediaExtractionConfiguration?.let { field(MEDIAEXTRACTIONCONFIGURATION_DESCRIPTOR, it, ::serializeMediaExtractionConfigurationDocument) }
        input.connectorParameters?.let { field(CONNECTORPARAMETERS_DESCRIPTOR, it) }
    }
}
