package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListAgentAliasesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Same shape as ListAgentActionGroupsOperationDeserializer: non-success statuses throw, a null
 * payload gives an empty response.
 */
class ListAgentAliasesOperationDeserializer : HttpDeserializer.NonStreaming<ListAgentAliasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAgentAliasesResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListAgentAliasesError(context, call, payload)
        val builder = ListAgentAliasesResponse.Builder()
        if (payload != null) {
            deserializeListAgentAliasesOperationBody(builder, payload)
        }
        // Fills defaults for required members missing from the body before build().
        builder.correctErrors()
        return builder.build()
    }
}
