/*
 * Turns the HTTP response of an update-agent-alias call into an UpdateAgentAliasResponse, or
 * throws a typed exception. deserialize checks the status first and hands any non-success response
 * to throwUpdateAgentAliasError, which never returns. On success, the agentAlias member of the
 * JSON body is read into a response builder, and correctErrors runs on it before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentAliasResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class UpdateAgentAliasOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentAliasResponse {
        val response = call.response
        // throwUpdateAgentAliasError has return type Nothing, so the code below runs only for a
        // success status.
        if (!response.status.isSuccess()) {
            throwUpdateAgentAliasError(context, call, payload)
        }

        val builder = UpdateAgentAliasResponse.Builder()
        // A null payload leaves the builder unfilled, but correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateAgentAliasOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateAgentAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and call, so the specific error
    // deserializers and the error metadata both work from the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be parsed, a generic BedrockAgentException is thrown
    // instead. The parse failure is kept as its cause, and its metadata is set with no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed error code picks the matching exception deserializer. A code not listed here
    // falls back to a generic BedrockAgentException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata from the response and the parsed error details is attached to every exception
    // thrown from this point.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAgentAliasOperationBody(builder: UpdateAgentAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGENTALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentAlias"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTALIAS_DESCRIPTOR)
    }

    // The loop reads one field at a time until findNextFieldIndex returns null at the end of the
    // object. Unknown members are skipped with skipValue, so extra response fields do not stop
    // parsing. If agentAlias appears twice, the later value wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGENTALIAS_DESCRIPTOR.index -> builder.agentAlias = deserializeAgentAliasDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
