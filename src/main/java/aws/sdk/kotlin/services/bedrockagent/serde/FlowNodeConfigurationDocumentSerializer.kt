/*
 * Writes the FlowNodeConfiguration union as a JSON object holding one member, chosen by the
 * runtime variant of the input, with that variant's payload written by its own serializer. The
 * descriptors use the reader's JSON names so a written value reads back as the same variant.
 * SdkUnknown carries no payload and cannot be written.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFlowNodeConfigurationDocument(serializer: Serializer, input: FlowNodeConfiguration) {
    val LEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lex"))
    val LOOP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loop"))
    val LOOPCONTROLLER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loopController"))
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("output"))
    val PROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prompt"))
    val STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storage"))
    // Unlike the reader, this descriptor carries no "__type" trait; only the descriptor for the
    // chosen variant is used when writing.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LEX_DESCRIPTOR)
        field(LOOP_DESCRIPTOR)
        field(LOOPCONTROLLER_DESCRIPTOR)
        field(OUTPUT_DESCRIPTOR)
        field(PROMPT_DESCRIPTOR)
        field(STORAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each branch writes a single member named for the variant. SdkUnknown, which the reader
        // yields for unrecognized keys, throws SerializationException, so a value read from an
        // unknown member cannot be written back.
        when (input) {
            is FlowNodeConfiguration.Lex -> field(LEX_DESCRIPTOR, input.value, Serializer::serializeLexFlowNodeConfigurationDocument)
            is FlowNodeConfiguration.Loop -> field(LOOP_DESCRIPTOR, input.value, ::serializeLoopFlowNodeConfigurationDocument)
            is FlowNodeConfiguration.LoopController -> field(LOOPCONTROLLER_DESCRIPTOR, input.value, ::serializeLoopControllerFlowNodeConfigurationDocument)
            is FlowNodeConfiguration.Output -> field(OUTPUT_DESCRIPTOR, input.value, ::serializeOutputFlowNodeConfigurationDocument)
            is FlowNodeConfiguration.Prompt -> field(PROMPT_DESCRIPTOR, input.value, ::serializePromptFlowNodeConfigurationDocument)
            is FlowNodeConfiguration.Storage -> field(STORAGE_DESCRIPTOR, input.value, ::serializeStorageFlowNodeConfigurationDocument)
            is FlowNodeConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
