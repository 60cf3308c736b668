/*
 * Reads a FlowNode from a JSON object, mapping configuration to the union reader, inputs and
 * outputs to lists of nested objects, name to a string and type to FlowNodeType. Each nested
 * reader shares the same deserializer and consumes its value in place, so the key loop picks up
 * right after it. Unknown keys are skipped, and the builder goes through correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowNode
import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeInput
import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeOutput
import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowNodeDocument(deserializer: Deserializer): FlowNode {
    val builder = FlowNode.Builder()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val INPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputs"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputs"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // Registration order sets the indexes: configuration 0, inputs 1, name 2, outputs 3, type 4;
    // for instance a key "name" resolves to 2 and takes the string branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(INPUTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // configuration goes to the union reader, so an empty object there throws and an
                // unrecognized member becomes SdkUnknown instead of leaving the field unset.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeFlowNodeConfigurationDocument(deserializer)
                INPUTS_DESCRIPTOR.index -> builder.inputs =
                    deserializer.deserializeList(INPUTS_DESCRIPTOR) {
                        val col0 = mutableListOf<FlowNodeInput>()
                        while (hasNextElement()) {
                            // A null entry in inputs throws instead of being dropped; an empty
                            // array still sets an empty list.
                            val el0 = if (nextHasValue()) deserializeFlowNodeInputDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'inputs'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OUTPUTS_DESCRIPTOR.index -> builder.outputs =
                    deserializer.deserializeList(OUTPUTS_DESCRIPTOR) {
                        val col0 = mutableListOf<FlowNodeOutput>()
                        while (hasNextElement()) {
                            // outputs follows the same rule, and its error message names 'outputs'
                            // so the failing array can be told apart.
                            val el0 = if (nextHasValue()) deserializeFlowNodeOutputDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'outputs'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // The string is converted through FlowNodeType.fromValue; what happens for a
                // string outside the known values is decided there.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { FlowNodeType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
