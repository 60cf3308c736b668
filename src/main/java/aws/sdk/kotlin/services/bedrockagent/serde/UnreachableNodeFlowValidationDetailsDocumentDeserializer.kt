/*
 * Reads a JSON object holding a "node" string into an UnreachableNodeFlowValidationDetails,
 * discarding any other members, and builds the result after correcting the builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UnreachableNodeFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeUnreachableNodeFlowValidationDetailsDocument(): UnreachableNodeFlowValidationDetails {
    val builder = UnreachableNodeFlowValidationDetails.Builder()
    val NODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("node"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NODE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are matched by descriptor index, not by position. For {"extra":true,"node":"n"}
            // the first value is skipped and node becomes "n", while an empty object leaves node
            // unset.
            when (findNextFieldIndex()) {
                NODE_DESCRIPTOR.index -> builder.node = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
