package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.IngestKnowledgeBaseDocumentsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class IngestKnowledgeBaseDocumentsOperationSerializer : HttpSerializer.NonStreaming<IngestKnowledgeBaseDocumentsRequest> {
    override fun serialize(context: ExecutionContext, input: IngestKnowledgeBaseDocumentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // Both ids are checked before the path is built. A null id throws
            // IllegalArgumentException instead of producing a malformed URI.
            require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
            require(input.dataSourceId != null) { "dataSourceId is bound to the URI and must not be null" }
            // Path is knowledgebases/{knowledgeBaseId}/datasources/{dataSourceId}/documents. The
            // ids use label encoding and the fixed words use plain path encoding.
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
        // Content-Type is only added when there is a body. setMissing keeps any value already set
        // on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
