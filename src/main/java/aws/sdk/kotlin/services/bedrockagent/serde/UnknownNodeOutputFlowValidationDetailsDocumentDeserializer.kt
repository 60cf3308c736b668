/*
 * Reads one JSON object into an UnknownNodeOutputFlowValidationDetails by copying its "node" and
 * "output" strings into a builder. Unrecognized keys are skipped so the reader stays aligned on
 * the next key. The builder is corrected and built only after the object closes.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UnknownNodeOutputFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeUnknownNodeOutputFlowValidationDetailsDocument(): UnknownNodeOutputFlowValidationDetails {
    val builder = UnknownNodeOutputFlowValidationDetails.Builder()
    val NODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("node"))
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("output"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NODE_DESCRIPTOR)
        field(OUTPUT_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index marks the end of the object and stops the loop. For example,
            // {"output":"o","node":"n"} sets both fields whatever the key order.
            when (findNextFieldIndex()) {
                NODE_DESCRIPTOR.index -> builder.node = deserializeString()
                OUTPUT_DESCRIPTOR.index -> builder.output = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
