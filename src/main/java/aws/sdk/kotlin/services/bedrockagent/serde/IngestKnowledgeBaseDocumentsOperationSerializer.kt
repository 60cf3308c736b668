/*
 * Builds the HTTP request for the IngestKnowledgeBaseDocuments operation. The serializer class
 * sets the PUT method and a path built from two required ids. It then calls
 * serializeIngestKnowledgeBaseDocumentsOperationBody for a JSON body with clientToken and
 * documents, and marks the body as JSON unless it is empty. The execution context is passed
 * through to the body function so it can supply an idempotency token.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.IngestKnowledgeBaseDocumentsRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class IngestKnowledgeBaseDocumentsOperationSerializer : HttpSerializer.NonStreaming<IngestKnowledgeBaseDocumentsRequest> {
    override fun serialize(context: ExecutionContext, input: IngestKnowledgeBaseDocumentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // Both ids must be present before any path is built; a null one throws
            // IllegalArgumentException from require.
            require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
            require(input.dataSourceId != null) { "dataSourceId is bound to the URI and must not be null" }
            // With knowledgeBaseId "kb1" and dataSourceId "ds1" the path is
            // /knowledgebases/kb1/datasources/ds1/documents; the ids use label encoding, and the
            // fixed segments use path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgebases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("datasources"))
                add(PercentEncoding.SmithyLabel.encode(input.dataSourceId))
                add(PercentEncoding.Path.encode("documents"))
            }
        }

        val payload = serializeIngestKnowledgeBaseDocumentsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeIngestKnowledgeBaseDocumentsOperationBody(context: ExecutionContext, input: IngestKnowledgeBaseDocumentsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("documents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DOCUMENTS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is replaced by a generated idempotency token
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())

        // A null documents list omits the key from the JSON, while an empty list writes an empty
        // array.
        if (input.documents != null) {
            listField(DOCUMENTS_DESCRIPTOR) {
                for (el0 in input.documents) {
                    // Each document is written as a nested object by
                    // serializeKnowledgeBaseDocumentDocument, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKnowledgeBaseDocumentDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
