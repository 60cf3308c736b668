/*
 * Builds a GET request for listing the aliases of one flow, with the path
 * flows/{flowIdentifier}/aliases and the paging values sent as query parameters. No body is set.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListFlowAliasesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListFlowAliasesOperationSerializer : HttpSerializer.NonStreaming<ListFlowAliasesRequest> {
    override fun serialize(context: ExecutionContext, input: ListFlowAliasesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            // A null flowIdentifier throws IllegalArgumentException because it forms part of the
            // path; the check also lets the compiler treat it as non-null when it is encoded
            // below.
            requireNotNull(input.flowIdentifier) { "flowIdentifier is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("flows"))
                add(PercentEncoding.SmithyLabel.encode(input.flowIdentifier))
                add(PercentEncoding.Path.encode("aliases"))
            }
            // Only non-null values become query parameters. For example, maxResults = 25 with no
            // nextToken yields just maxResults=25 in decimal form.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) add("maxResults", input.maxResults.toString())
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }
    }
}
