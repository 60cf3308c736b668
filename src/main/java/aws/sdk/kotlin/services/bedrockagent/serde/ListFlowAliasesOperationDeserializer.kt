package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListFlowAliasesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFlowAliasesOperationDeserializer : HttpDeserializer.NonStreaming<ListFlowAliasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFlowAliasesResponse {
        // A non-success status never returns from here: the error path always throws.
        if (!call.response.status.isSuccess()) throwListFlowAliasesError(context, call, payload)
        val builder = ListFlowAliasesResponse.Builder()
        // A null payload is not an error; the response is built from an untouched builder.
        if (payload != null) {
            deserializeListFlowAliasesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
