/*
 * Writes a LoopControllerFlowNodeConfiguration as a JSON object holding continueCondition, written
 * through the flow-condition serializer, and maxIterations.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.LoopControllerFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLoopControllerFlowNodeConfigurationDocument(serializer: Serializer, input: LoopControllerFlowNodeConfiguration) {
    val CONTINUECONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("continueCondition"))
    val MAXITERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxIterations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTINUECONDITION_DESCRIPTOR)
        field(MAXITERATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null continueCondition omits the key rather than writing null.
        input.continueCondition?.let { field(CONTINUECONDITION_DESCRIPTOR, it, ::serializeFlowConditionDocument) }
        // Unlike continueCondition, maxIterations is passed to field() with no null check here.
        // How it is written therefore rests on the field overload chosen for its type.
        field(MAXITERATIONS_DESCRIPTOR, input.maxIterations)
    }
}
