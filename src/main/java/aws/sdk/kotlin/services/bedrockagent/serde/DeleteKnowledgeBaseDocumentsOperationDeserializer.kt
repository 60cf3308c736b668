/*
 * Turns the HTTP response of the delete-knowledge-base-documents call into either a
 * DeleteKnowledgeBaseDocumentsResponse or a thrown exception. deserialize checks the status first.
 * A failure goes to throwDeleteKnowledgeBaseDocumentsError, which reads the restJson1 error code
 * and maps it to a typed exception. A success feeds the JSON body to
 * deserializeDeleteKnowledgeBaseDocumentsOperationBody, which fills the builder's documentDetails
 * list before correctErrors and build run.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseDocumentsResponse
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocumentDetail
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeleteKnowledgeBaseDocumentsOperationDeserializer : HttpDeserializer.NonStreaming<DeleteKnowledgeBaseDocumentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteKnowledgeBaseDocumentsResponse {
        val response = call.response
        // throwDeleteKnowledgeBaseDocumentsError returns Nothing, so for a non-success status
        // control never reaches the builder below.
        if (!response.status.isSuccess()) throwDeleteKnowledgeBaseDocumentsError(context, call, payload) // will always throw

        val builder = DeleteKnowledgeBaseDocumentsResponse.Builder()
        // A null payload leaves every field unset, and the response is still built and returned.
        if (payload != null) {
            deserializeDeleteKnowledgeBaseDocumentsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteKnowledgeBaseDocumentsError(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): Nothing {
        // The payload is attached to a copy of the call, so each error deserializer and the
        // metadata helper read the same body through wrappedCall.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall  = call.copy(response = wrappedResponse)

        // If the error envelope itself cannot be parsed, a generic BedrockAgentException wraps the
        // cause. It gets metadata from the response with no error details and is thrown at once.
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
            setAseErrorMetadata(e, wrappedCall.response, null)
            throw e
        }

        // The parsed error code selects the matching exception deserializer. For example, the code
        // "ThrottlingException" yields the throttling exception, while any code not listed becomes
        // a plain BedrockAgentException holding the parsed message.
        val exception = when (errorDetails.code) {
            "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> BedrockAgentException(errorDetails.message)
        }

        // Metadata is set on whichever exception was chosen, using the wrapped response and the
        // parsed details, before it is thrown.
        setAseErrorMetadata(exception, wrappedResponse, errorDetails)
        throw exception
 }

/**
 * Reads the success body as a JSON object. Only documentDetails is recognised, and any other field
 * is skipped.
 */
internal fun deserializeDeleteKnowledgeBaseDocumentsOperationBody(builder: DeleteKnowledgeBaseDocumentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DOCUMENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("documentDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTDETAILS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object has no more fields, which ends the loop.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DOCUMENTDETAILS_DESCRIPTOR.index -> deserializer.deserializeList(DOCUMENTDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<KnowledgeBaseDocumentDetail>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is rejected with DeserializationException
                        // rather than stored, so the list never holds nulls.
                        val el0 = if (nextHasValue()) { deserializeKnowledgeBaseDocumentDetailDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'documentDetails'.")
                        col0.add(el0)
                    }
                    // An empty array still sets documentDetails to an empty list. This differs
                    // from an absent field, where documentDetails stays unset.
                    builder.documentDetails = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
