package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentKnowledgeBaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateAgentKnowledgeBaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentKnowledgeBaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentKnowledgeBaseResponse {
        // Any status outside the success range throws here, so a response is never built from an
        // error body.
        if (!call.response.status.isSuccess()) {
            throwUpdateAgentKnowledgeBaseError(context, call, payload)
        }

        val builder = UpdateAgentKnowledgeBaseResponse.Builder()
        // A null payload leaves every field at its builder default.
        if (payload != null) {
            deserializeUpdateAgentKnowledgeBaseOperationBody(builder, payload)
        }
        // Fills in required fields that are missing so that build does not fail on an incomplete
        // response.
        builder.correctErrors()
        return builder.build()
    }

}
