/*
 * Turns the HTTP response of the UpdatePrompt call into an UpdatePromptResponse or a thrown
 * exception. The deserialize method checks the status first. A failing status goes to
 * throwUpdatePromptError, which reads the restJson1 error code and hands the call to the exception
 * deserializer for that code. A success status passes the payload, if present, to
 * deserializeUpdatePromptOperationBody, which reads the JSON object field by field into a shared
 * builder before correctErrors and build run.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.PromptVariant
import aws.sdk.kotlin.services.bedrockagent.model.UpdatePromptResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

class UpdatePromptOperationDeserializer : HttpDeserializer.NonStreaming<UpdatePromptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdatePromptResponse {
        // throwUpdatePromptError returns Nothing, so the rest of this method runs only for a
        // success status.
        if (!call.response.status.isSuccess()) {
            throwUpdatePromptError(context, call, payload)
        }

        val builder = UpdatePromptResponse.Builder()

        // A null payload skips parsing entirely, so no field is set by this code before
        // correctErrors and build.
        payload?.also { deserializeUpdatePromptOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdatePromptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes already read, and the copied call carries
    // it, so the per-code deserializers and the error metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the headers and body cannot be read as a restJson1 error, a generic BedrockAgentException
    // that keeps the parse failure as its cause is thrown instead. Its metadata is set with no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings. For example, "ThrottlingException" builds its exception
    // through ThrottlingExceptionDeserializer, while an unlisted code falls back to a
    // BedrockAgentException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata is attached in every branch, including the fallback for unknown codes, before the
    // exception is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

private fun deserializeUpdatePromptOperationBody(builder: UpdatePromptResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerEncryptionKeyArn"))
    val DEFAULTVARIANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultVariant"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val VARIANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variants"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex later
    // returns, and the when block below branches on those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR)
        field(DEFAULTVARIANT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(VARIANTS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key of the JSON object, in whatever order the server sent them. A
        // repeated key simply overwrites the earlier value in the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both timestamps are parsed as ISO 8601 strings rather than epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.customerEncryptionKeyArn = deserializeString()
                DEFAULTVARIANT_DESCRIPTOR.index -> builder.defaultVariant = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // The list is built fresh and assigned whole, so an empty JSON array gives an
                // empty list rather than leaving the field unset.
                VARIANTS_DESCRIPTOR.index -> builder.variants =
                    deserializer.deserializeList(VARIANTS_DESCRIPTOR) {
                        val col0 = mutableListOf<PromptVariant>()
                        while (hasNextElement()) {
                            // A null element inside the array fails the whole response rather than
                            // being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'variants'.")
                            col0.add(deserializePromptVariantDocument(deserializer))
                        }
                        col0
                    }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index marks the end of the object. Unknown keys fall to skipValue, so
                // extra fields from the server are ignored instead of failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
