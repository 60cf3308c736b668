package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListDataSourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDataSourcesOperationSerializer : HttpSerializer.NonStreaming<ListDataSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListDataSourcesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // The id is a path segment, so a null id fails here with IllegalArgumentException
            // before the path is built.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgebases"))
                // Label encoding escapes reserved characters in the id so it stays within this one
                // segment.
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("datasources"))
            }
        }
        body = HttpBody.fromBytes(serializeListDataSourcesOperationBody(context, input))
        // The header is added only for a non-empty body and never overrides a Content-Type the
        // caller already set.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}
