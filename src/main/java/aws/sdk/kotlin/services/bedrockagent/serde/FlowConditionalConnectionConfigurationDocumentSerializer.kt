/*
 * Writes a FlowConditionalConnectionConfiguration as a JSON object with a single "condition"
 * string key, the counterpart of the matching deserializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowConditionalConnectionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFlowConditionalConnectionConfigurationDocument(serializer: Serializer, input: FlowConditionalConnectionConfiguration) {
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Condition is written with no null check, unlike the optional expression in the flow
        // condition serializer.
        field(CONDITION_DESCRIPTOR, input.condition)
    }
}
