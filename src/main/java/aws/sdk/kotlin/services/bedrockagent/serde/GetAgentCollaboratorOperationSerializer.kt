/*
 * Turns a GetAgentCollaboratorRequest into a GET request whose path is built from three labels
 * taken from the input. No body, headers or query parameters are set here.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.GetAgentCollaboratorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetAgentCollaboratorOperationSerializer : HttpSerializer.NonStreaming<GetAgentCollaboratorRequest> {
    override fun serialize(context: ExecutionContext, input: GetAgentCollaboratorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // Each label is checked before the path is touched, so a null value fails with an
        // IllegalArgumentException carrying the message shown.
        requireNotNull(input.agentId) { "agentId is bound to the URI and must not be null" }
        requireNotNull(input.agentVersion) { "agentVersion is bound to the URI and must not be null" }
        requireNotNull(input.collaboratorId) { "collaboratorId is bound to the URI and must not be null" }
        // With agentId a1, agentVersion v1 and collaboratorId c1, the path becomes
        // agents/a1/agentversions/v1/agentcollaborators/c1. Literal segments use Path encoding and
        // label values use SmithyLabel encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("agents"))
            add(PercentEncoding.SmithyLabel.encode(input.agentId))
            add(PercentEncoding.Path.encode("agentversions"))
            add(PercentEncoding.SmithyLabel.encode(input.agentVersion))
            add(PercentEncoding.Path.encode("agentcollaborators"))
            add(PercentEncoding.SmithyLabel.encode(input.collaboratorId))
        }
        return builder
    }
}
