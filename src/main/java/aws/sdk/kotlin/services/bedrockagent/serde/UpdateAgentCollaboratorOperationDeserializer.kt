package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentCollaboratorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAgentCollaboratorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentCollaboratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentCollaboratorResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateAgentCollaboratorError(context, call, payload)
        }
        val builder = UpdateAgentCollaboratorResponse.Builder()
        if (payload != null) {
            deserializeUpdateAgentCollaboratorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
