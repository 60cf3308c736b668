/*
 * Turns the HTTP result of the UpdateAgent call into either an UpdateAgentResponse or a thrown
 * exception. A non-success status goes to throwUpdateAgentError, which reads the restJson1 error
 * code and passes the call to the matching per-error deserializer. A success status parses the
 * "agent" member of the JSON body into the builder and skips any other member. correctErrors is
 * called on the builder before build on every success path.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateAgentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentResponse {
        // The error branch has type Nothing, so the if expression still has type
        // UpdateAgentResponse.
        return if (!call.response.status.isSuccess()) {
            throwUpdateAgentError(context, call, payload)
        } else {
            val builder = UpdateAgentResponse.Builder()
            // With a null payload no body is parsed, and the empty builder still passes through
            // correctErrors and build.
            if (payload != null) {
                deserializeUpdateAgentOperationBody(builder, payload)
            }
            builder.correctErrors()
            builder.build()
        }
    }
}

private fun throwUpdateAgentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copied response, so each per-error deserializer
    // and the metadata step can read the body bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic BedrockAgentException is thrown with the parse
    // failure as its cause and with null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes are matched as exact strings. Any other code falls to a generic BedrockAgentException
    // that carries the parsed message.
    val errorException = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(errorException, wrappedResponse, errorDetails)
    throw errorException
}

private fun deserializeUpdateAgentOperationBody(builder: UpdateAgentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agent"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads members until findNextFieldIndex returns null at the end of the object.
        // Unknown members are skipped so that extra fields do not stop parsing. A repeated "agent"
        // member overwrites the earlier one.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENT_DESCRIPTOR.index -> builder.agent = deserializeAgentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
