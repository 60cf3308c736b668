/*
 * Writes a FlowNode as a JSON object with the members configuration, inputs, name, outputs and
 * type, and hands each nested value to the matching per-type serializer in this package. The field
 * descriptors are rebuilt on every call and registered in the object descriptor before
 * serializeStruct writes anything.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowNode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFlowNodeDocument(serializer: Serializer, input: FlowNode) {
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val INPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputs"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputs"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(INPUTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is optional here, so a null property is left out of the object entirely
        // rather than written as JSON null.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeFlowNodeConfigurationDocument) }
        // Lists are written element by element, with each FlowNodeInput wrapped by
        // asSdkSerializable so that its own serializer writes it. An empty list still produces an
        // empty array.
        input.inputs?.let { inputs ->
            listField(INPUTS_DESCRIPTOR) {
                for (el0 in inputs) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFlowNodeInputDocument))
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.outputs?.let { outputs ->
            listField(OUTPUTS_DESCRIPTOR) {
                for (el0 in outputs) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFlowNodeOutputDocument))
                }
            }
        }
        // The enum is written through its value property, so the JSON holds the wire string.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
