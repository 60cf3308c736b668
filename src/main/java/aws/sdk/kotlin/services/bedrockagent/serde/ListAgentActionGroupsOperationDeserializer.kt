package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAgentActionGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListAgentActionGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAgentActionGroupsResponse {
        val response = call.response
        // A non-2xx status never returns normally: the error path always throws, so the builder
        // below is only reached on success.
        if (!response.status.isSuccess()) throwListAgentActionGroupsError(context, call, payload)
        val builder = ListAgentActionGroupsResponse.Builder()
        // A null payload yields a response with no fields set rather than an error.
        if (payload != null) {
            deserializeListAgentActionGroupsOperationBody(builder, payload)
        }
        // Runs before build() so required members left unset by a partial or empty body don't make
        // build() fail.
        builder.correctErrors()
        return builder.build()
    }
}
