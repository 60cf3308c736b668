package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.GetFlowVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a GetFlowVersion HTTP call into a response, or throws a typed service error.
 */
class GetFlowVersionOperationDeserializer : HttpDeserializer.NonStreaming<GetFlowVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFlowVersionResponse {
        val response = call.response
        // Non-2xx statuses always throw, so the body below is only parsed on success.
        if (!response.status.isSuccess()) throwGetFlowVersionError(context, call, payload)
        val builder = GetFlowVersionResponse.Builder()
        // A missing body leaves every field unset instead of failing.
        if (payload != null) { deserializeGetFlowVersionOperationBody(builder, payload) }
        // Fills defaults for required members the server left out before building.
        builder.correctErrors()
        return builder.build()
    }
}
