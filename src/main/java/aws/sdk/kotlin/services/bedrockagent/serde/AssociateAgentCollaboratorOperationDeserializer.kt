package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AssociateAgentCollaboratorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateAgentCollaboratorOperationDeserializer : HttpDeserializer.NonStreaming<AssociateAgentCollaboratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AssociateAgentCollaboratorResponse {
        val response = call.response
        // A non-success status goes to the error handler before the body is parsed as this
        // response.
        if (!response.status.isSuccess()) throwAssociateAgentCollaboratorError(context, call, payload)
        val builder = AssociateAgentCollaboratorResponse.Builder()
        // With no body, the response is still built, with every field unset.
        if (payload != null)
            deserializeAssociateAgentCollaboratorOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
