package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PutResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutResourcePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutResourcePolicyResponse {
        val response = call.response
        // A non-success status throws here, so the builder below is reached only for successful
        // responses.
        if (!response.status.isSuccess()) { throwPutResourcePolicyError(context, call, payload) }
        val builder = PutResourcePolicyResponse.Builder()
        // With no body, the response is built from an empty builder.
        if (payload != null) {
            deserializePutResourcePolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
