package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ServiceQuotaExceededExceptionDeserializer: HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException  {
        call.response
        val builder = ServiceQuotaExceededException.Builder()

        // A null payload skips body parsing and leaves message unset, but the builder still goes
        // through correctErrors before build.
        payload?.let { deserializeServiceQuotaExceededExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
