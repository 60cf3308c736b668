package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DeleteAgentActionGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAgentActionGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAgentActionGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAgentActionGroupResponse {
        // Error statuses go to the error handler first, so a response is built only if that call
        // returns.
        if (!call.response.status.isSuccess()) {
            throwDeleteAgentActionGroupError(context, call, payload)
        }

        // The response has no fields, so the payload is never read on success.
        val builder = DeleteAgentActionGroupResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
