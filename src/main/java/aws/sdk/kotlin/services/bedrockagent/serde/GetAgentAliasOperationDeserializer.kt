package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Reads an alias lookup response; error statuses are turned into thrown exceptions.
 */
internal class GetAgentAliasOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAgentAliasResponse {
        // The error helper returns Nothing, so the code below only runs for success statuses.
        if (!call.response.status.isSuccess()) {
            throwGetAgentAliasError(context, call, payload)
        }
        val builder = GetAgentAliasResponse.Builder()
        // With no body the builder stays empty, but correctErrors still runs before build.
        if (payload != null) {
            deserializeGetAgentAliasOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
