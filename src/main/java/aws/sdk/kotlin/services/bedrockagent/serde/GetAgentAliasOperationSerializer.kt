/*
 * Builds the GET request that reads one alias of an agent, with the agent and alias identifiers as
 * path segments and no body.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetAgentAliasOperationSerializer : HttpSerializer.NonStreaming<GetAgentAliasRequest> {
    override fun serialize(context: ExecutionContext, input: GetAgentAliasRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // Both checks fail with IllegalArgumentException before the path is touched, so a null
            // identifier never produces a partial URL.
            require(input.agentId != null) { "agentId is bound to the URI and must not be null" }
            require(input.agentAliasId != null) { "agentAliasId is bound to the URI and must not be null" }
            // For agentId A1 and agentAliasId X9 the path is agents/A1/agentaliases/X9; only the
            // two identifiers go through label encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agents"))
                add(PercentEncoding.SmithyLabel.encode(input.agentId))
                add(PercentEncoding.Path.encode("agentaliases"))
                add(PercentEncoding.SmithyLabel.encode(input.agentAliasId))
            }
        }

        return builder
    }
}
