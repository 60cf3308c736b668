/*
 * Reads a LoopControllerFlowNodeConfiguration from a JSON object. continueCondition is handed to
 * the nested flow-condition reader, maxIterations is read as an integer, and other keys are
 * skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.LoopControllerFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLoopControllerFlowNodeConfigurationDocument(deserializer: Deserializer): LoopControllerFlowNodeConfiguration {
    val builder = LoopControllerFlowNodeConfiguration.Builder()
    val CONTINUECONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("continueCondition"))
    val MAXITERATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxIterations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTINUECONDITION_DESCRIPTOR)
        field(MAXITERATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole continueCondition object from the same
                // deserializer, so the loop resumes at the next key of this struct.
                CONTINUECONDITION_DESCRIPTOR.index -> builder.continueCondition = deserializeFlowConditionDocument(deserializer)
                // If maxIterations is absent from the JSON, this builder field is never assigned
                // here.
                MAXITERATIONS_DESCRIPTOR.index -> builder.maxIterations = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
