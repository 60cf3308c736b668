/*
 * Reads a ChatPromptTemplateConfiguration from a JSON object by matching each key to a descriptor
 * index. The inputVariables, messages and system lists are each read element by element into a
 * fresh mutable list, using the matching element deserializer. The toolConfiguration object is
 * handed whole to its own struct deserializer. Unknown keys are skipped, the loop ends when no
 * field is left, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ChatPromptTemplateConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.Message
import aws.sdk.kotlin.services.bedrockagent.model.PromptInputVariable
import aws.sdk.kotlin.services.bedrockagent.model.SystemContentBlock
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeChatPromptTemplateConfigurationDocument(deserializer: Deserializer): ChatPromptTemplateConfiguration {
    val builder = ChatPromptTemplateConfiguration.Builder()
    val INPUTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inputVariables"))
    val MESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("messages"))
    val SYSTEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("system"))
    val TOOLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toolConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INPUTVARIABLES_DESCRIPTOR)
        field(MESSAGES_DESCRIPTOR)
        field(SYSTEM_DESCRIPTOR)
        field(TOOLCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is assigned only when its key appears, so an absent key leaves this
                // builder property untouched.
                INPUTVARIABLES_DESCRIPTOR.index -> builder.inputVariables =
                    deserializer.deserializeList(INPUTVARIABLES_DESCRIPTOR) {
                        val col0 = mutableListOf<PromptInputVariable>()
                        while (hasNextElement()) {
                            // A null element aborts the whole read with DeserializationException
                            // rather than being dropped or stored. An empty JSON array yields an
                            // empty, non-null list.
                            val el0 = if (nextHasValue()) deserializePromptInputVariableDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'inputVariables'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // This follows the same per-element rule as inputVariables. Each nested struct is
                // read from the same deserializer, which advances past that element.
                MESSAGES_DESCRIPTOR.index -> builder.messages =
                    deserializer.deserializeList(MESSAGES_DESCRIPTOR) {
                        val col0 = mutableListOf<Message>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeMessageDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'messages'.")
                            col0.add(el0)
                        }
                        col0
                    }
                SYSTEM_DESCRIPTOR.index -> builder.system =
                    deserializer.deserializeList(SYSTEM_DESCRIPTOR) {
                        val col0 = mutableListOf<SystemContentBlock>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeSystemContentBlockDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'system'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // The outer deserializer is passed on, so the nested object is consumed in place
                // and the loop resumes at the next key.
                TOOLCONFIGURATION_DESCRIPTOR.index -> builder.toolConfiguration = deserializeToolConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs even when no keys were read, so an empty object still reaches build.
    builder.correctErrors()
    return builder.build()
}
