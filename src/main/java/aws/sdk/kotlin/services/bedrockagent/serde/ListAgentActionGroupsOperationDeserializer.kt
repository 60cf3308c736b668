/*
 * Turns the HTTP response of the list-action-groups call into a ListAgentActionGroupsResponse or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwListAgentActionGroupsError, which picks a typed exception from the restJson1 error code. A
 * successful body is read field by field into the response builder by
 * deserializeListAgentActionGroupsOperationBody. Each call builds its own field descriptors, so
 * the functions share no state.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ActionGroupSummary
import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsResponse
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

class ListAgentActionGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListAgentActionGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAgentActionGroupsResponse {
        val response = call.response
        // throwListAgentActionGroupsError returns Nothing, so on an error status the builder below
        // is never created.
        if (!response.status.isSuccess()) throwListAgentActionGroupsError(context, call, payload)
        val builder = ListAgentActionGroupsResponse.Builder()
        // A null payload leaves every builder field unset instead of failing.
        if (payload != null) {
            deserializeListAgentActionGroupsOperationBody(builder, payload)
        }
        // Runs on every successful response, including one with no body, before build().
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListAgentActionGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response and the call, and these copies are
    // what the typed deserializers and the error metadata receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed as a restJson1 error, the parse failure becomes the cause
        // of a generic BedrockAgentException, and its metadata is set with null error details.
        throw BedrockAgentException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Unknown or missing error codes fall back to the generic service exception
    val errorCode = errorDetails.code
    val ex = when (errorCode) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata from the parsed error details is attached to whichever exception was chosen, typed
    // or generic, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills only actionGroupSummaries and nextToken on the builder. Any field absent from the JSON
 * stays unset.
 */
internal fun deserializeListAgentActionGroupsOperationBody(builder: ListAgentActionGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OBJ_DESCRIPTOR_BUILDER = SdkObjectDescriptor.Builder()
    val ACTIONGROUPSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("actionGroupSummaries"))
    OBJ_DESCRIPTOR_BUILDER.field(ACTIONGROUPSUMMARIES_DESCRIPTOR)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    OBJ_DESCRIPTOR_BUILDER.field(NEXTTOKEN_DESCRIPTOR)
    val OBJ_DESCRIPTOR = OBJ_DESCRIPTOR_BUILDER.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONGROUPSUMMARIES_DESCRIPTOR.index -> builder.actionGroupSummaries =
                    deserializer.deserializeList(ACTIONGROUPSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<ActionGroupSummary>()
                        while (hasNextElement()) {
                            // A null element aborts the whole response: for [{...}, null] the
                            // second element throws instead of adding a null to the list.
                            val el0 = if (nextHasValue()) deserializeActionGroupSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'actionGroupSummaries'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // findNextFieldIndex yields null at the end of the object. Unknown keys fall to
                // skipValue, so extra fields in the response are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
