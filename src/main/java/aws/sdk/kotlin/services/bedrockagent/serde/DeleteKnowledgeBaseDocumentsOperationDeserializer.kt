package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseDocumentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteKnowledgeBaseDocumentsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteKnowledgeBaseDocumentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteKnowledgeBaseDocumentsResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDeleteKnowledgeBaseDocumentsError(context, call, payload) // will always throw

        val builder = DeleteKnowledgeBaseDocumentsResponse.Builder()
        if (payload != null) {
            deserializeDeleteKnowledgeBaseDocumentsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
