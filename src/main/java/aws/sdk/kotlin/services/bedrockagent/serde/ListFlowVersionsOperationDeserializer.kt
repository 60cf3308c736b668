/*
 * Converts the response of the flow-version listing call into a ListFlowVersionsResponse, or
 * throws. The deserializer class sends any non-success status to throwListFlowVersionsError, which
 * always throws. For a success status it fills a builder from the JSON body through
 * deserializeListFlowVersionsOperationBody, then calls correctErrors and build. Error handling
 * first parses the restJson1 error details, picks an exception by error code, and stamps metadata
 * on it.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListFlowVersionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.FlowVersionSummary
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

internal class ListFlowVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListFlowVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListFlowVersionsResponse {
        // Because the error function's return type is Nothing, control reaches the builder only
        // for a success status.
        if (!call.response.status.isSuccess()) throwListFlowVersionsError(context, call, payload)
        val builder = ListFlowVersionsResponse.Builder()
        // With no payload, the response is built from an empty builder.
        if (payload != null) {
            deserializeListFlowVersionsOperationBody(builder, payload)
        }
        // Runs before build on every success path, including when there is no payload.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListFlowVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // A copy of the call is given a response that carries the payload bytes, so the per-code
    // deserializers and metadata can still read a body that has already been consumed.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error body turns into a generic BedrockAgentException that wraps the parsing
        // failure, with metadata set from the response alone.
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only five exact codes get dedicated deserializers; any other code, or a null one, produces a
    // generic exception with the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata from the parsed error details is attached to every exception chosen above, not just
    // the generic one.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fields may arrive in any order; unrecognised members are skipped, and missing members leave the
 * matching builder fields unset.
 */
internal fun deserializeListFlowVersionsOperationBody(builder: ListFlowVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FLOWVERSIONSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("flowVersionSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWVERSIONSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FLOWVERSIONSUMMARIES_DESCRIPTOR.index -> builder.flowVersionSummaries =
                    deserializer.deserializeList(FLOWVERSIONSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<FlowVersionSummary>()
                        while (hasNextElement()) {
                            // A null list element is rejected outright. For example, [null] fails
                            // at once with DeserializationException, while [] yields an empty
                            // list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'flowVersionSummaries'.")
                            col0.add(deserializeFlowVersionSummaryDocument(deserializer))
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null field index marks the end of the object and exits the labelled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
