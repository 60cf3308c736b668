/*
 * Turns the HTTP response of an update-agent-knowledge-base call into either a response object or
 * a thrown exception. deserialize checks the status first. On failure it calls
 * throwUpdateAgentKnowledgeBaseError, which never returns. On success it fills a builder from the
 * JSON body, when there is one, before correctErrors and build. The error path parses restJson1
 * error details from the headers and payload, picks a typed exception by error code, and attaches
 * metadata before throwing.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentKnowledgeBaseResponse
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

internal class UpdateAgentKnowledgeBaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentKnowledgeBaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentKnowledgeBaseResponse {
        // throwUpdateAgentKnowledgeBaseError returns Nothing, so on a non-success status control
        // never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwUpdateAgentKnowledgeBaseError(context, call, payload)
        }

        val builder = UpdateAgentKnowledgeBaseResponse.Builder()
        // With a null payload the builder stays unfilled, yet correctErrors and build still run.
        if (payload != null) {
            deserializeUpdateAgentKnowledgeBaseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateAgentKnowledgeBaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copied response, and the copied call is what the
    // typed deserializers and metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Unrecognised or missing codes fall to the else branch and keep only the service message.
    // Each typed deserializer yields a BedrockAgentException subtype.
    val errorException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }

    // The same response and the parsed details are attached whether the exception came from a
    // typed deserializer or from the else branch.
    setAseErrorMetadata(errorException, wrappedResponse, errorDetails)
    throw errorException
}

private fun deserializeUpdateAgentKnowledgeBaseOperationBody(builder: UpdateAgentKnowledgeBaseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call, so the index checked in the loop below always
    // comes from this OBJ_DESCRIPTOR.
    val AGENTKNOWLEDGEBASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentKnowledgeBase"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTKNOWLEDGEBASE_DESCRIPTOR)
    }

    // The loop reads keys until findNextFieldIndex returns null at the end of the object, and
    // unknown keys are skipped, so {"agentKnowledgeBase":{...},"extra":1} sets agentKnowledgeBase
    // and ignores extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTKNOWLEDGEBASE_DESCRIPTOR.index -> builder.agentKnowledgeBase = deserializeAgentKnowledgeBaseDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
