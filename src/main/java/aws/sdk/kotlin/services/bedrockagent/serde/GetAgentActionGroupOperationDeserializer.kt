/*
 * Turns the HTTP response of the get-agent-action-group call into a GetAgentActionGroupResponse or
 * a thrown exception. The deserializer class checks the status first. A failing status goes to
 * throwGetAgentActionGroupError, which reads the error code and hands the payload to a matching
 * exception deserializer. A success status has its JSON body read into a response builder by
 * deserializeGetAgentActionGroupOperationBody. No state is shared: each call makes its own
 * builder, reader and descriptors.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.GetAgentActionGroupResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class GetAgentActionGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentActionGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAgentActionGroupResponse {
        // throwGetAgentActionGroupError returns Nothing, so the builder steps below run only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwGetAgentActionGroupError(context, call, payload)
        val builder = GetAgentActionGroupResponse.Builder()
        // A null payload is not an error; the response is built with agentActionGroup left unset.
        if (payload != null) deserializeGetAgentActionGroupOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetAgentActionGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the already-read payload and the call is copied with it, so
    // each exception deserializer and the metadata step work from those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be read as a restJson1 error, the parse failure becomes the cause of
        // a generic BedrockAgentException, tagged with response metadata but with null error
        // details.
        throw BedrockAgentException(
            "Failed to parse response as 'restJson1' error",
            ex,
        ).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes are matched as exact strings; any code not listed yields a plain BedrockAgentException
    // holding only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAgentActionGroupOperationBody(builder: GetAgentActionGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGENTACTIONGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentActionGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTACTIONGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives null when the object ends, which leaves the labelled loop;
            // any other key is passed over by skipValue instead of failing the parse.
            when (findNextFieldIndex()) {
                AGENTACTIONGROUP_DESCRIPTOR.index -> builder.agentActionGroup = deserializeAgentActionGroupDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
