package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.GetAgentCollaboratorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAgentCollaboratorOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentCollaboratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAgentCollaboratorResponse {
        // A non-success status never reaches the builder, because the error helper always throws.
        if (!call.response.status.isSuccess()) {
            throwGetAgentCollaboratorError(context, call, payload)
        }
        val builder = GetAgentCollaboratorResponse.Builder()
        // A missing payload leaves every field unset. correctErrors runs on both paths before
        // build.
        if (payload != null) {
            deserializeGetAgentCollaboratorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
