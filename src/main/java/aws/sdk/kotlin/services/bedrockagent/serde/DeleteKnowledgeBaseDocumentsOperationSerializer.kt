package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseDocumentsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteKnowledgeBaseDocumentsOperationSerializer : HttpSerializer.NonStreaming<DeleteKnowledgeBaseDocumentsRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteKnowledgeBaseDocumentsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
        require(input.dataSourceId != null) { "dataSourceId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgebases"))
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("datasources"))
            add(PercentEncoding.SmithyLabel.encode(input.dataSourceId))
            add(PercentEncoding.Path.encode("documents"))
            add(PercentEncoding.Path.encode("deleteDocuments"))
        }
        val payload = serializeDeleteKnowledgeBaseDocumentsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
