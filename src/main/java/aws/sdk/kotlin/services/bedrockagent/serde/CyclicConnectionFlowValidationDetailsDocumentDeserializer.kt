/*
 * Reads a JSON object into a CyclicConnectionFlowValidationDetails by filling its builder one
 * field at a time and then building the result.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CyclicConnectionFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCyclicConnectionFlowValidationDetailsDocument(deserializer: Deserializer): CyclicConnectionFlowValidationDetails {
    val builder = CyclicConnectionFlowValidationDetails.Builder()
    val CONNECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index of the matching descriptor, or null once the
            // object ends; any other key is skipped, so unknown fields are ignored and a repeated
            // connection key keeps the last value.
            when (findNextFieldIndex()) {
                CONNECTION_DESCRIPTOR.index -> builder.connection = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it works on the builder's final
    // state.
    builder.correctErrors()
    return builder.build()
}
