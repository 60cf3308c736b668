/*
 * Builds the HTTP DELETE request that removes one version of a flow. Both URI-bound inputs are
 * checked for null and written as labelled path segments, giving
 * flows/{flowIdentifier}/versions/{flowVersion}. The optional skipResourceInUseCheck flag goes
 * into the query string, and no body is set.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DeleteFlowVersionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteFlowVersionOperationSerializer : HttpSerializer.NonStreaming<DeleteFlowVersionRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteFlowVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // These require calls let the compiler smart-cast both properties to non-null for the
        // encode calls below. A null value fails with IllegalArgumentException carrying the given
        // message, before any path is built.
        require(input.flowIdentifier != null) { "flowIdentifier is bound to the URI and must not be null" }
        require(input.flowVersion != null) { "flowVersion is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("flows"))
            add(PercentEncoding.SmithyLabel.encode(input.flowIdentifier))
            add(PercentEncoding.Path.encode("versions"))
            add(PercentEncoding.SmithyLabel.encode(input.flowVersion))
        }
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // The parameter is added only when the flag is set. For example, true gives
            // skipResourceInUseCheck=true, while null leaves the query string empty.
            input.skipResourceInUseCheck?.let { add("skipResourceInUseCheck", it.toString()) }
        }
        return builder
    }
}
