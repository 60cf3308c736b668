/*
 * Builds the HTTP DELETE request that deletes a prompt. The path is "prompts" followed by the
 * label-encoded promptIdentifier, and promptVersion, when present, is added as a query parameter;
 * no body is set.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DeletePromptRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeletePromptOperationSerializer : HttpSerializer.NonStreaming<DeletePromptRequest> {
    override fun serialize(context: ExecutionContext, input: DeletePromptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // require throws IllegalArgumentException on a null promptIdentifier before any part of
        // the path is built.
        require(input.promptIdentifier != null) { "promptIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("prompts"))
            // For example, identifier "abc" gives the path /prompts/abc.
            add(PercentEncoding.SmithyLabel.encode(input.promptIdentifier))
        }

        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null promptVersion adds no query parameter at all rather than an empty one.
            input.promptVersion?.let { promptVersion ->
                add("promptVersion", promptVersion)
            }
        }
        return builder
    }
}
