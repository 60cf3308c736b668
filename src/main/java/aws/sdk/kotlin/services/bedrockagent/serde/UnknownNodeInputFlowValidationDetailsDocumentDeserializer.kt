/*
 * Reads one JSON object into an UnknownNodeInputFlowValidationDetails. It copies the "input" and
 * "node" string members into a builder and passes over any other key. Once the object is fully
 * read, the builder gets correctErrors and then build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UnknownNodeInputFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeUnknownNodeInputFlowValidationDetailsDocument(): UnknownNodeInputFlowValidationDetails {
    val builder = UnknownNodeInputFlowValidationDetails.Builder()
    val INPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("input"))
    val NODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("node"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUT_DESCRIPTOR)
        field(NODE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // For {"input":"a","node":"b","x":1} this gives input "a" and node "b", and "x" is
            // skipped. A repeated key overwrites the earlier value, and a missing key leaves that
            // builder field unset.
            when (findNextFieldIndex()) {
                INPUT_DESCRIPTOR.index -> builder.input = deserializeString()
                NODE_DESCRIPTOR.index -> builder.node = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
