package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdatePromptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdatePromptOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePromptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePromptResponse {
        // A non-success status goes to the error path, which is expected to throw, so the body is
        // never parsed as a normal response.
        if (!call.response.status.isSuccess()) {
            throwUpdatePromptError(context, call, payload)
        }

        val builder = UpdatePromptResponse.Builder()

        // A null payload leaves the builder empty rather than failing.
        payload?.also { deserializeUpdatePromptOperationBody(builder, it) }

        // Filling defaults here keeps build from failing on required members the body omitted.
        builder.correctErrors()
        return builder.build()
    }
}
