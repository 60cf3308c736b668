package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListFlowVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListFlowVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListFlowVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFlowVersionsResponse {
        // Throws for any non-success status before the body is looked at.
        if (!call.response.status.isSuccess()) throwListFlowVersionsError(context, call, payload)
        val builder = ListFlowVersionsResponse.Builder()
        // With a null payload the builder stays empty but still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeListFlowVersionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
