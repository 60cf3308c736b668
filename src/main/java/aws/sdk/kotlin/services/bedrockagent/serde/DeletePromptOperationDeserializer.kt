/*
 * Turns the HTTP response of the delete-prompt operation into a DeletePromptResponse or a thrown
 * exception. The deserializer checks the status first: a non-success status goes to
 * throwDeletePromptError, which reads the restJson1 error code and hands the call to a matching
 * exception deserializer. A success status passes any body to
 * deserializeDeletePromptOperationBody, which copies the JSON "id" and "version" fields into a
 * shared builder. That builder is then corrected and built, so a response is produced even when
 * there is no body.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.DeletePromptResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal class DeletePromptOperationDeserializer : HttpDeserializer.NonStreaming<DeletePromptResponse> {
    /**
     * The error branch returns Nothing, so every non-success status leaves by throwing and only
     * the success branch yields a value.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePromptResponse =
        if (!call.response.status.isSuccess()) {
            throwDeletePromptError(context, call, payload)
        } else {
            val builder = DeletePromptResponse.Builder()
            // A null payload skips body parsing, leaving id and version unset when correctErrors
            // runs.
            if (payload != null) {
                deserializeDeletePromptOperationBody(builder, payload)
            }
            // correctErrors is called after parsing and before build, so it acts on exactly the
            // fields the body did or did not set.
            builder.correctErrors()
            builder.build()
        }
}

private fun throwDeletePromptError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to the response, and the copied call carries it, so
    // each exception deserializer below receives the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Any exception while reading the error code and message is caught and wrapped below
        // instead of escaping raw.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body becomes a generic BedrockAgentException with the parse failure
        // as its cause, and its metadata is set with null error details.
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each of the six listed codes selects its own exception deserializer; any other code, or a
    // null code, falls back to a generic BedrockAgentException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // The metadata is attached to whichever exception was chosen, using the wrapped response and
    // the parsed details, before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

private fun deserializeDeletePromptOperationBody(builder: DeletePromptResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    // findNextFieldIndex yields a descriptor index for a known key, null at the end of the object,
    // and another value for an unknown key, which skipValue discards. For example,
    // {"id":"p1","extra":1,"version":"2"} sets id to "p1", skips extra, and sets version to "2".
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
