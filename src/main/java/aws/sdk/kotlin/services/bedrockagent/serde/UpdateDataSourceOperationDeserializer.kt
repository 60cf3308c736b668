package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateDataSourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDataSourceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDataSourceResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDataSourceResponse {
            val response = call.response
            // A non-success status goes to the error path before any body is read.
            if (!response.status.isSuccess()) { throwUpdateDataSourceError(context, call, payload) }
            val builder = UpdateDataSourceResponse.Builder()
            
            // A null payload skips body parsing, but a response is still built.
            payload?.let {deserializeUpdateDataSourceOperationBody(builder, it)}
            return builder.correctErrors().build()
        }
    }
