package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateKnowledgeBaseResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateKnowledgeBaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateKnowledgeBaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateKnowledgeBaseResponse {
        val response = call.response
        // The error path returns Nothing, so on a non-success status control never reaches the
        // builder.
        if (!response.status.isSuccess()) throwUpdateKnowledgeBaseError(context, call, payload)

        val builder = UpdateKnowledgeBaseResponse.Builder()
        // A null payload yields a response with every member unset, not an error.
        if (payload != null) {
            deserializeUpdateKnowledgeBaseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
