/*
 * Builds the GET request that reads one action group of one agent version, putting all three
 * identifiers into the URL path and setting no body, query or headers.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.GetAgentActionGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetAgentActionGroupOperationSerializer : HttpSerializer.NonStreaming<GetAgentActionGroupRequest> {
    override fun serialize(context: ExecutionContext, input: GetAgentActionGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // All three checks run before any segment is added, so a missing identifier fails with
            // IllegalArgumentException and no partial path is built.
            require(input.agentId != null) { "agentId is bound to the URI and must not be null" }
            require(input.agentVersion != null) { "agentVersion is bound to the URI and must not be null" }
            require(input.actionGroupId != null) { "actionGroupId is bound to the URI and must not be null" }
            // Fixed segments use path encoding and identifiers use label encoding; for agentId A1,
            // agentVersion DRAFT and actionGroupId G1 the path is
            // agents/A1/agentversions/DRAFT/actiongroups/G1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agents"))
                add(PercentEncoding.SmithyLabel.encode(input.agentId))
                add(PercentEncoding.Path.encode("agentversions"))
                add(PercentEncoding.SmithyLabel.encode(input.agentVersion))
                add(PercentEncoding.Path.encode("actiongroups"))
                add(PercentEncoding.SmithyLabel.encode(input.actionGroupId))
            }
        }

        return builder
    }
}
