/*
 * Turns the HTTP response of the delete-resource-policy operation into a
 * DeleteResourcePolicyResponse or a thrown exception. The deserializer checks the status: a
 * failure goes to throwDeleteResourcePolicyError, which parses the restJson1 error code and
 * delegates to the matching exception deserializer. A success passes any body to
 * deserializeDeleteResourcePolicyOperationBody, which fills the builder from the JSON
 * "resourceArn" and "revisionId" fields. The builder is then corrected and built, so a response
 * results even with no body.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.DeleteResourcePolicyResponse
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

internal class DeleteResourcePolicyOperationDeserializer : HttpDeserializer.NonStreaming<DeleteResourcePolicyResponse> {
    /**
     * Only the success branch returns a value; the error helper has type Nothing and always
     * throws.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteResourcePolicyResponse =
        if (!call.response.status.isSuccess()) {
            throwDeleteResourcePolicyError(context, call, payload)
        } else {
            val builder = DeleteResourcePolicyResponse.Builder()
            // With a null payload, resourceArn and revisionId stay unset going into correctErrors.
            if (payload != null) {
                deserializeDeleteResourcePolicyOperationBody(builder, payload)
            }
            // Runs after parsing so it sees exactly what the body set, and before build assembles
            // the response.
            builder.correctErrors()
            builder.build()
        }
}

private fun throwDeleteResourcePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read payload, and the copied call passes it to
    // whichever exception deserializer is chosen.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Failures while reading the error code and message are caught and rewrapped rather than
        // propagated as they are.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed yields a generic BedrockAgentException whose cause
        // is the parse failure, with metadata set using null details.
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The six listed codes each select a dedicated exception deserializer; an unlisted or null
    // code produces a generic BedrockAgentException holding the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details goes onto the chosen exception
    // before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

private fun deserializeDeleteResourcePolicyOperationBody(builder: DeleteResourcePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    val REVISIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("revisionId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEARN_DESCRIPTOR)
        field(REVISIONID_DESCRIPTOR)
    }

    // findNextFieldIndex returns the descriptor index for a known key, null when the object ends,
    // and something else for unknown keys, which skipValue discards. For example,
    // {"resourceArn":"a","other":true,"revisionId":"r1"} sets resourceArn to "a", skips other, and
    // sets revisionId to "r1".
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                REVISIONID_DESCRIPTOR.index -> builder.revisionId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
