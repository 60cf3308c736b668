/*
 * Turns the HTTP response of a create-prompt-version call into a CreatePromptVersionResponse or a
 * thrown exception. The operation deserializer checks the status code first. Any non-success
 * status goes to throwCreatePromptVersionError, which reads the restJson1 error details and passes
 * the response to the deserializer chosen by the error code. A success response has its JSON body
 * read field by field into a response builder. correctErrors then runs on the builder before
 * build, whether or not a body was present.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.CreatePromptVersionResponse
import aws.sdk.kotlin.services.bedrockagent.model.PromptVariant
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal class CreatePromptVersionOperationDeserializer : HttpDeserializer.NonStreaming<CreatePromptVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePromptVersionResponse {
        // throwCreatePromptVersionError returns Nothing, so a failed status never reaches the
        // builder code below.
        if (!call.response.status.isSuccess()) throwCreatePromptVersionError(context, call, payload)
        val builder = CreatePromptVersionResponse.Builder()
        // A null payload skips body parsing entirely, so the response is built from an empty
        // builder after correctErrors.
        if (payload != null) deserializeCreatePromptVersionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreatePromptVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The call is rebuilt with the payload attached so the per-error deserializers and
    // setAseErrorMetadata all work on the same bytes that were passed in.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body or headers cannot be read as a restJson1 error, a generic
    // BedrockAgentException is thrown with the parse failure as its cause and null error details
    // in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code picks the modeled exception type; any code not listed here, or no matching
    // code at all, falls to a plain BedrockAgentException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, using the wrapped response and the
    // parsed error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeCreatePromptVersionOperationBody(builder: CreatePromptVersionResponse.Builder, payload: ByteArray) {
    JsonDeserializer(payload).apply {
        // The descriptors are created on each call and grouped into OBJ_DESCRIPTOR, whose fields
        // findNextFieldIndex matches against the JSON keys below.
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

        // Keys are read in whatever order they arrive until findNextFieldIndex returns null at the
        // end of the object; keys not in OBJ_DESCRIPTOR hit skipValue, so extra fields in the
        // response do not fail parsing.
        deserializeStruct(OBJ_DESCRIPTOR) {
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                    // Both timestamps are expected as ISO 8601 strings; a value in another shape
                    // fails inside deserializeInstant.
                    CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                    CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.customerEncryptionKeyArn = deserializeString()
                    DEFAULTVARIANT_DESCRIPTOR.index -> builder.defaultVariant = deserializeString()
                    DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                    ID_DESCRIPTOR.index -> builder.id = deserializeString()
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                    // Elements of variants are collected in order into a fresh list that replaces
                    // any earlier value on the builder.
                    VARIANTS_DESCRIPTOR.index -> builder.variants = deserializeList(VARIANTS_DESCRIPTOR) {
                        val col0 = mutableListOf<PromptVariant>()
                        while (hasNextElement()) {
                            // A JSON null element is not skipped: for example, a variants array of
                            // one object followed by null throws on the second element instead of
                            // yielding a one-item list.
                            val el0 = if (nextHasValue()) {
                                // this@apply hands the outer JsonDeserializer to the nested reader
                                // so it continues from the current position in the same payload.
                                deserializePromptVariantDocument(this@apply)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'variants'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                    VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
}
