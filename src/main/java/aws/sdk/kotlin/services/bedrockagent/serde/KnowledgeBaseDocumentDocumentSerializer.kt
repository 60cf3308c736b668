/*
 * Writes a KnowledgeBaseDocument as a JSON object with optional content and metadata members, each
 * passed to its own nested-struct serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocument
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKnowledgeBaseDocumentDocument(serializer: Serializer, input: KnowledgeBaseDocument) {
    val CONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("content"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENT_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null content leaves the key out entirely rather than writing a JSON null. The metadata
        // line below works the same way, so an input with both null serializes as {}.
        input.content?.let { field(CONTENT_DESCRIPTOR, it, ::serializeDocumentContentDocument) }
        input.metadata?.let { field(METADATA_DESCRIPTOR, it, ::serializeDocumentMetadataDocument) }
    }
}
