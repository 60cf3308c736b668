/*
 * Builds the POST request that deletes documents from a knowledge base data source. The two IDs
 * are checked and placed as labelled segments in
 * knowledgebases/{knowledgeBaseId}/datasources/{dataSourceId}/documents/deleteDocuments. The body
 * is a JSON object holding the documentIdentifiers list, written by the private body serializer,
 * which hands each element to serializeDocumentIdentifierDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseDocumentsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteKnowledgeBaseDocumentsOperationSerializer : HttpSerializer.NonStreaming<DeleteKnowledgeBaseDocumentsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteKnowledgeBaseDocumentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The require checks let both IDs smart-cast to non-null for encoding. A null fails with
        // IllegalArgumentException before any URL segment is added.
        require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
        require(input.dataSourceId != null) { "dataSourceId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgebases"))
            // The IDs use SmithyLabel encoding, while the fixed segments use Path encoding.
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("datasources"))
            add(PercentEncoding.SmithyLabel.encode(input.dataSourceId))
            add(PercentEncoding.Path.encode("documents"))
            add(PercentEncoding.Path.encode("deleteDocuments"))
        }
        val payload = serializeDeleteKnowledgeBaseDocumentsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body, and setMissing keeps any value already
        // present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Serializes the request into JSON bytes. When documentIdentifiers is null the field is omitted,
 * and the object carries no fields.
 */
private fun serializeDeleteKnowledgeBaseDocumentsOperationBody(context: ExecutionContext, input: DeleteKnowledgeBaseDocumentsRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTIDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("documentIdentifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTIDENTIFIERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.documentIdentifiers?.let { documentIdentifiers ->
            listField(DOCUMENTIDENTIFIERS_DESCRIPTOR) {
                // Elements are written in list order, each through
                // serializeDocumentIdentifierDocument, so an empty list produces an empty array.
                for (el0 in documentIdentifiers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDocumentIdentifierDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
