/*
 * Reads a ValidationException from an error response body, for example when called from
 * throwValidateFlowDefinitionError with the wrapped call. The class never looks at the HTTP
 * status, and the caller attaches error metadata afterwards. deserializeValidationExceptionError
 * fills the builder from the JSON fields "fieldList" and "message" and skips any other keys.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ValidationException
import aws.sdk.kotlin.services.bedrockagent.model.ValidationExceptionField
import aws.smithy.kotlin.runtime.http.HttpCall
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

internal class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // When the payload is null, parsing is skipped and the exception is built from an empty
        // builder.
        if (payload != null) deserializeValidationExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Both descriptors are registered in the object descriptor below, which assigns the indexes
    // matched in the when branches.
    val FIELDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fieldList"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDLIST_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELDLIST_DESCRIPTOR.index -> builder.fieldList =
                    deserializer.deserializeList(FIELDLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<ValidationExceptionField>()
                        while (hasNextElement()) {
                            // A null entry in fieldList fails the whole error body with
                            // DeserializationException. In that case the caller gets that
                            // exception in place of a ValidationException.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'fieldList'.")
                            }
                            val el0 = deserializeValidationExceptionFieldDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // The message is assigned, so a repeated "message" key overwrites the earlier
                // value.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A null index ends the loop at the close of the object, and unknown keys go to
                // the else branch and are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
