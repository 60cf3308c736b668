/*
 * Builds the HTTP DELETE request that removes a resource policy. The path is "resourcepolicy"
 * followed by the label-encoded resourceArn, and expectedRevisionId, when present, is sent as a
 * query parameter; the request carries no body.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DeleteResourcePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteResourcePolicyOperationSerializer : HttpSerializer.NonStreaming<DeleteResourcePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteResourcePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // require throws IllegalArgumentException on a null resourceArn before the path is built.
        require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("resourcepolicy"))
            // For example, a resourceArn of "abc" gives the path /resourcepolicy/abc.
            add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
        }

        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null expectedRevisionId adds no query parameter at all, not an empty one.
            input.expectedRevisionId?.let { expectedRevisionId ->
                add("expectedRevisionId", expectedRevisionId)
            }
        }
        return builder
    }
}
