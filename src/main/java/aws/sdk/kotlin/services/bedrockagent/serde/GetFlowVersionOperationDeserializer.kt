/*
 * Turns the HTTP reply of the GetFlowVersion operation into either a GetFlowVersionResponse or a
 * thrown exception. deserialize sends a non-success status to throwGetFlowVersionError, which
 * always throws; otherwise any JSON body is read into a builder by
 * deserializeGetFlowVersionOperationBody, then correctErrors runs and build produces the response.
 * The error path parses the restJson1 error, picks an exception deserializer by error code and
 * sets error metadata. The body reader matches JSON keys against descriptors one at a time and
 * fills the builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.GetFlowVersionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.FlowStatus
import aws.sdk.kotlin.services.bedrockagent.model.FlowValidation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

class GetFlowVersionOperationDeserializer : HttpDeserializer.NonStreaming<GetFlowVersionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetFlowVersionResponse {
        val response = call.response
        // throwGetFlowVersionError returns Nothing, so the steps below are reached only for a
        // success status.
        if (!response.status.isSuccess()) throwGetFlowVersionError(context, call, payload)
        val builder = GetFlowVersionResponse.Builder()
        // A missing payload skips body reading; correctErrors and build still run on the empty
        // builder.
        if (payload != null) { deserializeGetFlowVersionOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetFlowVersionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes are attached to a new response, and a copy of the call carries it, so
    // the per-code deserializers can read the error body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message come from the headers together with the JSON payload.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error cannot be parsed, the parse failure becomes the cause of a generic
        // exception, and response metadata is set with null error details before it is thrown.
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Selects by error code; for example "ResourceNotFoundException" goes to
    // ResourceNotFoundExceptionDeserializer, and any code not listed gives a BedrockAgentException
    // carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Every exception from the branch above gets metadata from the wrapped response and the parsed
    // error details.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Reads the JSON object in payload into the builder; properties whose keys are absent keep their
 * current values.
 */
internal fun deserializeGetFlowVersionOperationBody(builder: GetFlowVersionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors tie each JSON key to a value kind and are created afresh on each call.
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
    // Registration order gives each descriptor the index that the when below compares against.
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
        loop@while (true) {
            // Returns the index of the next recognised key or null at the end of the object;
            // unrecognised keys reach skipValue and are ignored.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // createdAt and updatedAt are parsed as ISO 8601 text.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.customerEncryptionKeyArn = deserializeString()
                // The definition object is handed to its own reader on the same deserializer,
                // which continues from the current position.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeFlowDefinitionDocument(deserializer)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The status string is converted with FlowStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { FlowStatus.fromValue(it) }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // The lambda's final expression, col0, is the list assigned to validations.
                VALIDATIONS_DESCRIPTOR.index -> builder.validations =
                    deserializer.deserializeList(VALIDATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<FlowValidation>()
                        while (hasNextElement()) {
                            // Any null element aborts the whole list; for [v1, null], v1 is read
                            // and then DeserializationException is thrown, so validations is never
                            // assigned.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'validations'.")
                            col0.add(deserializeFlowValidationDocument(deserializer))
                        }
                        col0
                    }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Null marks the end of the object and leaves the labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
