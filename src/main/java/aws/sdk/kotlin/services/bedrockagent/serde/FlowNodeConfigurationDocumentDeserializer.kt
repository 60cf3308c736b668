/*
 * Reads the FlowNodeConfiguration union from a JSON object: each recognized key wraps its nested
 * configuration, parsed by the matching reader, in the corresponding variant, and any other key
 * yields SdkUnknown. There is no builder; the result sits in a nullable local that is returned
 * after the object ends, and an object with no members is rejected.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowNodeConfigurationDocument(deserializer: Deserializer): FlowNodeConfiguration {
    // Every matching key reassigns value, so if the object holds two members the later one wins;
    // for example lex followed by prompt gives a Prompt.
    var value: FlowNodeConfiguration? = null
    val LEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lex"))
    val LOOP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loop"))
    val LOOPCONTROLLER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loopController"))
    val OUTPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("output"))
    val PROMPT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("prompt"))
    val STORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is marked ignored so it is not reported as an unrecognized member and
        // does not turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(LEX_DESCRIPTOR)
        field(LOOP_DESCRIPTOR)
        field(LOOPCONTROLLER_DESCRIPTOR)
        field(OUTPUT_DESCRIPTOR)
        field(PROMPT_DESCRIPTOR)
        field(STORAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LEX_DESCRIPTOR.index -> value = FlowNodeConfiguration.Lex(deserializeLexFlowNodeConfigurationDocument(deserializer))
                LOOP_DESCRIPTOR.index -> value = FlowNodeConfiguration.Loop(deserializeLoopFlowNodeConfigurationDocument(deserializer))
                LOOPCONTROLLER_DESCRIPTOR.index -> value = FlowNodeConfiguration.LoopController(deserializeLoopControllerFlowNodeConfigurationDocument(deserializer))
                OUTPUT_DESCRIPTOR.index -> value = FlowNodeConfiguration.Output(deserializeOutputFlowNodeConfigurationDocument(deserializer))
                PROMPT_DESCRIPTOR.index -> value = FlowNodeConfiguration.Prompt(deserializePromptFlowNodeConfigurationDocument(deserializer))
                STORAGE_DESCRIPTOR.index -> value = FlowNodeConfiguration.Storage(deserializeStorageFlowNodeConfigurationDocument(deserializer))
                null -> break@loop
                else -> value = FlowNodeConfiguration.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object leaves value null and ends here with a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: FlowNodeConfiguration")
}
