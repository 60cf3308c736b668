/*
 * Turns the response of the flow-alias listing call into either a ListFlowAliasesResponse or a
 * thrown exception. The deserializer class checks the HTTP status first. A failure status goes to
 * throwListFlowAliasesError, which never returns; a success status has its JSON body parsed by
 * deserializeListFlowAliasesOperationBody into a builder, which is then corrected and built. On
 * the error path, the restJson1 error code is read from the headers and payload, mapped to a
 * dedicated exception deserializer or a generic BedrockAgentException, and error metadata is
 * attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.FlowAliasSummary
import aws.sdk.kotlin.services.bedrockagent.model.ListFlowAliasesResponse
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

internal class ListFlowAliasesOperationDeserializer : HttpDeserializer.NonStreaming<ListFlowAliasesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFlowAliasesResponse {
        // throwListFlowAliasesError returns Nothing, so every line after this one runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) throwListFlowAliasesError(context, call, payload)
        val builder = ListFlowAliasesResponse.Builder()
        // A null payload leaves every builder field unset, and the response is still built.
        if (payload != null) {
            deserializeListFlowAliasesOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListFlowAliasesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is attached to a copy of the response so that the per-code
    // deserializers and the metadata step can still see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error shape itself can't be parsed, a generic BedrockAgentException is thrown with
    // the parse failure as its cause and null error details in its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw BedrockAgentException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The code is matched exactly against the five known names; any other code, including a
    // missing one, falls through to a generic exception that carries the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads fields in whatever order they appear; unknown fields are skipped, and absent fields leave
 * the builder untouched.
 */
internal fun deserializeListFlowAliasesOperationBody(builder: ListFlowAliasesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FLOWALIASSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("flowAliasSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWALIASSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each element must be non-null. For example, [{...}, null] throws
                // DeserializationException on the second element instead of adding a null entry.
                FLOWALIASSUMMARIES_DESCRIPTOR.index -> builder.flowAliasSummaries =
                    deserializer.deserializeList(FLOWALIASSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<FlowAliasSummary>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'flowAliasSummaries'.")
                            }
                            val el0 = deserializeFlowAliasSummaryDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex returns null once the object's closing brace is reached.
                null -> break@loop // end of struct
                else -> skipValue()
            }
        }
    }
}
