/*
 * Turns the HTTP response of the CreatePrompt call into either a CreatePromptResponse or a thrown
 * exception. The deserializer checks the status first. A failing status goes to
 * throwCreatePromptError, which reads the restJson1 error code and hands the call to a matching
 * typed exception deserializer. A success payload is read into a builder by
 * deserializeCreatePromptOperationBody. The builder's correctErrors is then called, after the body
 * is read and before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.CreatePromptResponse
import aws.sdk.kotlin.services.bedrockagent.model.PromptVariant
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

class CreatePromptOperationDeserializer : HttpDeserializer.NonStreaming<CreatePromptResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePromptResponse {
        val response = call.response
        // throwCreatePromptError returns Nothing, so a failing status never reaches the builder
        // below.
        if (!response.status.isSuccess()) throwCreatePromptError(context, call, payload)
        val builder = CreatePromptResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder.
        if (payload != null) deserializeCreatePromptOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreatePromptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload bytes are attached to a copy of the response, so the typed exception
    // deserializers and setAseErrorMetadata get the body along with the original status and
    // headers.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails
    try {
        // Any exception thrown while reading the error code and message, such as on a body that is
        // not JSON, is rewrapped as a generic BedrockAgentException that keeps the cause.
        errorDetails = RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        // No ErrorDetails exist at this point, so only the response itself feeds the metadata.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings. Any code not listed here falls to else, which builds a
    // generic BedrockAgentException with only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata is set after construction, so typed and generic exceptions alike carry the response
    // and error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreatePromptOperationBody(builder: CreatePromptResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // SdkObjectDescriptor.build gives each field its index in the order it is registered below.
    // findNextFieldIndex returns that index when it meets the matching JSON key.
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

    // JSON keys may arrive in any order. A repeated key overwrites the earlier value, and unknown
    // keys reach skipValue, so extra fields in the response do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as ISO 8601 text rather than as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.customerEncryptionKeyArn = deserializeString()
                DEFAULTVARIANT_DESCRIPTOR.index -> builder.defaultVariant = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                VARIANTS_DESCRIPTOR.index -> builder.variants =
                    deserializer.deserializeList(VARIANTS_DESCRIPTOR) {
                        val col0 = mutableListOf<PromptVariant>()
                        while (hasNextElement()) {
                            // null list elements are rejected
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'variants'.")
                            // Each element is read as a full PromptVariant object from the same
                            // deserializer, which moves the read position past it before the next
                            // hasNextElement check.
                            val el0 = deserializePromptVariantDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
