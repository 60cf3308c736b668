/*
 * Turns the HTTP response of an UntagResource call into an UntagResourceResponse, or into a thrown
 * exception when the status is not a success. A successful response carries no fields to read, so
 * the payload is ignored and an empty builder is built. A failure goes to throwUntagResourceError,
 * which parses the restJson1 error, picks an exception by error code and attaches common metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        val response = call.response
        // throwUntagResourceError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwUntagResourceError(context, call, payload)

        val builder = UntagResourceResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path through this function ends in a throw. A payload that cannot be parsed as an error
 * yields a BedrockAgentException that carries the parse failure as its cause.
 */
private fun throwUntagResourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // augment response w/ code and raw payload
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // if we fail to parse the payload we have bigger problems
        val exception = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, errorDetails = null)
        throw exception
    }

    // Each listed code maps to its own deserializer, which reads the wrapped call. Any other code
    // falls back to a BedrockAgentException with the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }

    // Set common error fields on the returned exception
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
