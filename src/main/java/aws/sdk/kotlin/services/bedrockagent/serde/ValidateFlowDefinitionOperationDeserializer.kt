/*
 * Turns the HTTP response of the flow-definition validation call into either a
 * ValidateFlowDefinitionResponse or a thrown exception. The deserializer class checks the status
 * first. On a non-success status it hands off to throwValidateFlowDefinitionError, which returns
 * Nothing and so always throws. On success the JSON body is read by
 * deserializeValidateFlowDefinitionOperationBody into a builder, and the builder is built. The
 * error path parses the error code, picks a matching exception deserializer by that code, and
 * attaches error metadata from the wrapped response before throwing.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.FlowValidation
import aws.sdk.kotlin.services.bedrockagent.model.ValidateFlowDefinitionResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

internal class ValidateFlowDefinitionOperationDeserializer : HttpDeserializer.NonStreaming<ValidateFlowDefinitionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidateFlowDefinitionResponse {
        // Because the error function's return type is Nothing, control never reaches the builder
        // below on a failure status.
        if (!call.response.status.isSuccess()) throwValidateFlowDefinitionError(context, call, payload)
        val builder = ValidateFlowDefinitionResponse.Builder()
        // A null payload skips body parsing, so the response is built from an untouched builder.
        if (payload != null) deserializeValidateFlowDefinitionOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwValidateFlowDefinitionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is wrapped into the response, and the call is copied around it, so the metadata
    // setters and the per-code deserializers all get the same call object.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error headers or body cannot be parsed, a generic service exception is thrown
        // with the parse failure as its cause, and metadata is set with null details.
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings, and each listed code builds its own exception type from
    // the same payload.
    when (errorDetails.code) {
        "ThrottlingException" -> {
            val e = ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "AccessDeniedException" -> {
            val e = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "InternalServerException" -> {
            val e = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedCall.response, errorDetails)
            throw e
        }
    }

    // Any code not listed above falls through to a generic BedrockAgentException carrying the
    // parsed message.
    val e = BedrockAgentException(errorDetails.message)
    setAseErrorMetadata(e, wrappedCall.response, errorDetails)
    throw e
}

internal fun deserializeValidateFlowDefinitionOperationBody(builder: ValidateFlowDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on each call, and registering the field in the object descriptor
    // gives the index that findNextFieldIndex returns for "validations".
    val VALIDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("validations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VALIDATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order the JSON gives them until the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The builder property is assigned, so a repeated "validations" key replaces the
                // earlier list.
                VALIDATIONS_DESCRIPTOR.index -> builder.validations =
                    deserializer.deserializeList(VALIDATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<FlowValidation>()
                        while (hasNextElement()) {
                            // A null element is rejected rather than skipped, so a list such as
                            // [{...}, null] fails the whole response.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'validations'.")
                            }
                            val el0 = deserializeFlowValidationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the object has ended. Keys with no descriptor go to the else
                // branch and are skipped, so extra fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
