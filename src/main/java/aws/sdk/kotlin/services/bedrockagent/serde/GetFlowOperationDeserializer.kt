/*
 * Turns the HTTP reply of the GetFlow operation into either a GetFlowResponse or a thrown
 * exception. GetFlowOperationDeserializer.deserialize checks the status first; a non-success
 * status goes to throwGetFlowError, which never returns. On success, the JSON body, when present,
 * is read into a GetFlowResponse.Builder by deserializeGetFlowOperationBody, and correctErrors
 * runs before build. The error path reads the restJson1 error code, picks a per-code exception
 * deserializer and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.FlowStatus
import aws.sdk.kotlin.services.bedrockagent.model.GetFlowResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class GetFlowOperationDeserializer : HttpDeserializer.NonStreaming<GetFlowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFlowResponse {
        // throwGetFlowError returns Nothing, so every line after this one runs only for a success
        // status.
        if (!call.response.status.isSuccess()) throwGetFlowError(context, call, payload)
        val builder = GetFlowResponse.Builder()
        // With a null payload no field is read, and the builder goes to correctErrors and build
        // with nothing set.
        if (payload != null) deserializeGetFlowOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetFlowError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already consumed, so they are attached to a fresh response and
    // swapped into a copy of the call; each per-code deserializer and the metadata step then get a
    // call whose body is these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message are taken from the response headers and the JSON payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic BedrockAgentException is thrown with the
        // parse failure as its cause, and its metadata is set from the response with no error
        // details.
        throw BedrockAgentException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Chooses the exception by error code: for example, code "ThrottlingException" yields the
    // result of ThrottlingExceptionDeserializer, while an unlisted code such as "SomethingElse"
    // yields a plain BedrockAgentException holding only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata is attached here to whichever exception the branch above produced, using the parsed
    // error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
/**
 * Fills the builder from the JSON object in payload; keys absent from the body leave the matching
 * builder property unchanged.
 */
internal fun deserializeGetFlowOperationBody(builder: GetFlowResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each descriptor pairs a JSON key with its value kind; all of them are built again on every
    // call.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerEncryptionKeyArn"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val VALIDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("validations"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex reports when
    // its key is met.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(VALIDATIONS_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Yields the index of the next known key, or null once the object ends; a key with no
            // descriptor falls to skipValue, so extra fields in the reply are ignored.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as ISO 8601 text.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.customerEncryptionKeyArn = deserializeString()
                // The nested definition object is read by another function on the same
                // deserializer, so reading continues from the current position.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeFlowDefinitionDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The status text is mapped through FlowStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { FlowStatus.fromValue(it) }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // buildList collects the elements and its result becomes the validations list.
                VALIDATIONS_DESCRIPTOR.index -> builder.validations = buildList {
                    deserializer.deserializeList(VALIDATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected: for [v1, null] the first element is
                            // added and the second throws DeserializationException, so nothing is
                            // assigned.
                            val el0 = if (nextHasValue()) {
                                deserializeFlowValidationDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'validations'.")
                            }
                            add(el0)
                        }
                    }
                }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Null means the object is finished, which ends the labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
