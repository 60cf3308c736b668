/*
 * Turns the HTTP response of the get-agent-collaborator call into a GetAgentCollaboratorResponse
 * or a thrown exception. The deserializer sends any failing status to
 * throwGetAgentCollaboratorError, which parses the restJson1 error, picks an exception
 * deserializer by code and attaches response metadata before throwing. A successful body is read
 * field by field, and only agentCollaborator is stored in the builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.GetAgentCollaboratorResponse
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

internal class GetAgentCollaboratorOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentCollaboratorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAgentCollaboratorResponse {
        // The error function never returns, so the code past this block handles success statuses
        // only.
        if (!call.response.status.isSuccess()) {
            throwGetAgentCollaboratorError(context, call, payload)
        }
        val builder = GetAgentCollaboratorResponse.Builder()
        // With no payload the builder stays empty and the response has no agentCollaborator.
        if (payload != null) {
            deserializeGetAgentCollaboratorOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetAgentCollaboratorError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was already read, so the response is rewrapped around it and the call copied;
    // the specific deserializers get this copy rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The exception is built and given metadata with null details before it is thrown, because
        // no error details could be parsed.
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each listed code has its own deserializer that reads the same payload; any other code gets a
    // BedrockAgentException with just the message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata is set after the exception is built, so it carries the parsed error details
    // whichever branch was taken.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the JSON object with one known field, agentCollaborator, whose value is passed to
 * deserializeAgentCollaboratorDocument with the same reader so that reading continues in place.
 */
internal fun deserializeGetAgentCollaboratorOperationBody(builder: GetAgentCollaboratorResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGENTCOLLABORATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentCollaborator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTCOLLABORATOR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returning null marks the end of the object and breaks the labelled
        // loop; skipValue passes over keys that the descriptor does not name.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGENTCOLLABORATOR_DESCRIPTOR.index -> builder.agentCollaborator = deserializeAgentCollaboratorDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
