package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentAliasResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAgentAliasOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentAliasResponse {
        val response = call.response
        // Non-success statuses go to the error handler before any body parsing, so error bodies
        // never reach the response builder.
        if (!response.status.isSuccess()) {
            throwUpdateAgentAliasError(context, call, payload)
        }

        val builder = UpdateAgentAliasResponse.Builder()
        if (payload != null) {
            deserializeUpdateAgentAliasOperationBody(builder, payload)
        }
        // Runs whether or not a payload was present, so build() always sees the corrected builder.
        builder.correctErrors()
        return builder.build()
    }
}
