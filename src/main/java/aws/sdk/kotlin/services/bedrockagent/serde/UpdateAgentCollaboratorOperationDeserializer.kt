/*
 * Turns the HTTP response of the UpdateAgentCollaborator call into a response object or a thrown
 * exception. deserialize checks the status first. A failure goes to
 * throwUpdateAgentCollaboratorError, which never returns. A success parses the JSON body, if any,
 * into a builder through deserializeUpdateAgentCollaboratorOperationBody. The error path parses
 * the restJson1 error code once, hands the same payload to the matching exception deserializer,
 * and attaches service error metadata before throwing.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentCollaboratorResponse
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

internal class UpdateAgentCollaboratorOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentCollaboratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentCollaboratorResponse {
        // Any non-success status throws here; the call's return type is Nothing, so the code below
        // runs only for success codes.
        if (!call.response.status.isSuccess()) {
            throwUpdateAgentCollaboratorError(context, call, payload)
        }
        val builder = UpdateAgentCollaboratorResponse.Builder()
        // A null payload skips body parsing, so agentCollaborator is not set from any body.
        if (payload != null) {
            deserializeUpdateAgentCollaboratorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateAgentCollaboratorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copy of the response and the call, and that copy
    // is what the exception deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparsable error body becomes a generic BedrockAgentException that keeps the parse
        // failure as its cause, and its metadata is set with no error details.
        val err = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // The error code selects the typed exception. For example, code "ConflictException" builds a
    // ConflictException from the same payload, and any code not listed falls back to a
    // BedrockAgentException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateAgentCollaboratorOperationBody(builder: UpdateAgentCollaboratorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Only agentCollaborator is mapped. Other top-level members reach the else branch and are
    // skipped, so extra fields in a response do not fail parsing.
    val AGENTCOLLABORATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentCollaborator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTCOLLABORATOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGENTCOLLABORATOR_DESCRIPTOR.index -> builder.agentCollaborator = deserializeAgentCollaboratorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
