/*
 * Reads one JSON object into an UnfulfilledNodeInputFlowValidationDetails by copying its "input"
 * and "node" string members onto a builder. Both field descriptors are registered with an object
 * descriptor. The deserializer then walks the members one at a time, and each match goes to its
 * builder property before the builder is corrected and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UnfulfilledNodeInputFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUnfulfilledNodeInputFlowValidationDetailsDocument(deserializer: Deserializer): UnfulfilledNodeInputFlowValidationDetails {
    val builder = UnfulfilledNodeInputFlowValidationDetails.Builder()
    // Each call creates fresh descriptors, and registering them below in this order is what gives
    // each one the index matched in the loop.
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val NODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("node"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUT_DESCRIPTOR)
        field(NODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key repeats, the later value overwrites the earlier one on the builder.
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                NODE_DESCRIPTOR.index -> builder.node = deserializeString()
                // Null marks the end of the object and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
