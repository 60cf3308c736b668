/*
 * Turns the HTTP response of the get-agent-alias call into a GetAgentAliasResponse or a thrown
 * exception. The status decides the path. A failing status goes to throwGetAgentAliasError, which
 * maps the service error code to a specific exception. A success status has its JSON body parsed
 * for the agentAlias field and built into the response.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal class GetAgentAliasOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentAliasResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAgentAliasResponse {
        // The status check must come first, because an error body would not match the agentAlias
        // shape read below.
        if (!call.response.status.isSuccess()) {
            throwGetAgentAliasError(context, call, payload)
        }
        val builder = GetAgentAliasResponse.Builder()
        if (payload != null) {
            deserializeGetAgentAliasOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was parsed, so build() always follows it.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetAgentAliasError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload that was already read, and it is what each exception
    // deserializer below receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a readable restJson1 error is reported as a BedrockAgentException
        // with the parse failure as its cause and no error details.
        throw BedrockAgentException(
            "Failed to parse response as 'restJson1' error",
            ex,
        ).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, the code ResourceNotFoundException selects
    // ResourceNotFoundExceptionDeserializer, while an unmatched code falls to the generic
    // exception built from errorDetails.message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the generic fallback,
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAgentAliasOperationBody(builder: GetAgentAliasResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor and object description are local, so they are rebuilt on each call;
    // agentAlias is the only field that this reader recognizes.
    val AGENTALIAS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentAlias"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTALIAS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex reports no more fields, and keys other than
        // agentAlias are skipped.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTALIAS_DESCRIPTOR.index -> builder.agentAlias = deserializeAgentAliasDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
