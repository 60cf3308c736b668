/*
 * Turns the HTTP response of the IngestKnowledgeBaseDocuments operation into either a built
 * response or a thrown exception. The deserializer class checks the status first, and a failed
 * status goes to throwIngestKnowledgeBaseDocumentsError. That function reads the restJson1 error
 * code and hands the same payload bytes to an exception deserializer chosen by that code. A
 * successful status with a body goes to deserializeIngestKnowledgeBaseDocumentsOperationBody,
 * which fills the builder's documentDetails from the JSON object before the builder is corrected
 * and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.IngestKnowledgeBaseDocumentsResponse
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocumentDetail
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class IngestKnowledgeBaseDocumentsOperationDeserializer : HttpDeserializer.NonStreaming<IngestKnowledgeBaseDocumentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IngestKnowledgeBaseDocumentsResponse {
        // The error function returns Nothing, so a failed status never reaches the builder.
        if (!call.response.status.isSuccess()) throwIngestKnowledgeBaseDocumentsError(context, call, payload)
        val builder = IngestKnowledgeBaseDocumentsResponse.Builder()
        // A null payload skips body parsing and leaves documentDetails unset, but correctErrors
        // and build still run.
        if (payload != null) deserializeIngestKnowledgeBaseDocumentsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwIngestKnowledgeBaseDocumentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the error metadata get a copied call whose response carries
    // the bytes already read here, so they read the same payload this function parses.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic BedrockAgentException is thrown
    // with the parse failure as its cause and metadata set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, errorDetails = null)
        throw err
    }

    // Codes are matched as exact strings against six known names, so "ThrottlingException" goes to
    // ThrottlingExceptionDeserializer, while any other code, null included, falls back to
    // BedrockAgentException with the parsed message.
    val e = when {
        errorDetails.code in listOf("ServiceQuotaExceededException") -> aws.sdk.kotlin.services.bedrockagent.serde.ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code in listOf("ThrottlingException") -> aws.sdk.kotlin.services.bedrockagent.serde.ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code in listOf("AccessDeniedException") -> aws.sdk.kotlin.services.bedrockagent.serde.AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code in listOf("InternalServerException") -> aws.sdk.kotlin.services.bedrockagent.serde.InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code in listOf("ValidationException") -> aws.sdk.kotlin.services.bedrockagent.serde.ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code in listOf("ResourceNotFoundException") -> aws.sdk.kotlin.services.bedrockagent.serde.ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, the fallback included, right before
    // it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeIngestKnowledgeBaseDocumentsOperationBody(
    builder: IngestKnowledgeBaseDocumentsResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and the field's index from the object descriptor
    // is what findNextFieldIndex is compared against below.
    val DOCUMENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("documentDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in any order until findNextFieldIndex returns null at the end of the
        // object.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is assigned rather than appended, so if documentDetails appears twice,
                // the last occurrence wins.
                DOCUMENTDETAILS_DESCRIPTOR.index -> builder.documentDetails =
                    deserializer.deserializeList(DOCUMENTDETAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<KnowledgeBaseDocumentDetail>()
                        while (hasNextElement()) {
                            // A JSON null inside the array fails the whole response instead of
                            // being dropped, so a list such as [{...}, null] throws.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'documentDetails'.")
                            }
                            val el0 = deserializeKnowledgeBaseDocumentDetailDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }
}
