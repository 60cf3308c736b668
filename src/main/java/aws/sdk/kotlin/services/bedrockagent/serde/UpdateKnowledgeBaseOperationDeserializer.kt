/*
 * Turns the HTTP response of a knowledge base update into an UpdateKnowledgeBaseResponse, or
 * throws a BedrockAgentException subtype. deserialize checks the status first; failures go to
 * throwUpdateKnowledgeBaseError, which reads the error code from the headers and body and hands
 * off to the matching per-error deserializer. Successful bodies are parsed by
 * deserializeUpdateKnowledgeBaseOperationBody into a builder, which is corrected and built only
 * after parsing ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.UpdateKnowledgeBaseResponse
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

class UpdateKnowledgeBaseOperationDeserializer : HttpDeserializer.NonStreaming<UpdateKnowledgeBaseResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateKnowledgeBaseResponse {
        val response = call.response
        // throwUpdateKnowledgeBaseError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwUpdateKnowledgeBaseError(context, call, payload)

        val builder = UpdateKnowledgeBaseResponse.Builder()
        // A null payload leaves knowledgeBase unset on the builder, but correctErrors and build
        // still run.
        if (payload != null) {
            deserializeUpdateKnowledgeBaseOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateKnowledgeBaseError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copied response, so the per-error deserializers
    // and the error metadata get a response that still carries the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope cannot be parsed, a generic BedrockAgentException wrapping the cause
    // is thrown, with null in place of error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed code picks the exception type. For example, "ValidationException" goes to
    // ValidationExceptionDeserializer, while an unrecognised code yields a plain
    // BedrockAgentException that carries only the message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateKnowledgeBaseOperationBody(builder: UpdateKnowledgeBaseResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are local and are rebuilt on every call, and the index of
    // KNOWLEDGEBASE_DESCRIPTOR is what the loop below matches against.
    val KNOWLEDGEBASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("knowledgeBase"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KNOWLEDGEBASE_DESCRIPTOR) 
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the object has ended. Any field not in OBJ_DESCRIPTOR is skipped
            // instead of causing an error.
            when (findNextFieldIndex()) {
                KNOWLEDGEBASE_DESCRIPTOR.index -> builder.knowledgeBase = deserializeKnowledgeBaseDocument(deserializer)

                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
