package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CreatePromptResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a CreatePrompt HTTP response into a CreatePromptResponse, or throws the modeled error when
 * the status is not a success.
 */
class CreatePromptOperationDeserializer : HttpDeserializer.NonStreaming<CreatePromptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePromptResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreatePromptError(context, call, payload)
        val builder = CreatePromptResponse.Builder()
        // A null payload leaves every field unset; correctErrors then fills required ones before
        // build.
        if (payload != null) deserializeCreatePromptOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
