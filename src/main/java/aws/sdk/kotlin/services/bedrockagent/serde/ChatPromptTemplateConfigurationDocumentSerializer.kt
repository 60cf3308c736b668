/*
 * Writes a chat prompt template configuration as a JSON-named structure with three lists and one
 * nested structure. Each list element is handed to its own document serializer through
 * asSdkSerializable, and the nested tool configuration is delegated the same way through field.
 * Null members are omitted instead of written.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ChatPromptTemplateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeChatPromptTemplateConfigurationDocument(serializer: Serializer, input: ChatPromptTemplateConfiguration) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is skipped, while an empty list still produces the field with no elements.
        input.inputVariables?.let { inputVariables ->
            listField(INPUTVARIABLES_DESCRIPTOR) {
                for (el0 in inputVariables) {
                    // Wraps each element so that the list writer calls
                    // serializePromptInputVariableDocument on it, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePromptInputVariableDocument))
                }
            }
        }
        input.messages?.let { messages ->
            listField(MESSAGES_DESCRIPTOR) {
                for (el0 in messages) {
                    // Writes messages in list order, each one through serializeMessageDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMessageDocument))
                }
            }
        }
        input.system?.let { system ->
            listField(SYSTEM_DESCRIPTOR) {
                for (el0 in system) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeSystemContentBlockDocument))
                }
            }
        }
        // Delegates to serializeToolConfigurationDocument to write the nested structure under
        // "toolConfiguration".
        input.toolConfiguration?.let { field(TOOLCONFIGURATION_DESCRIPTOR, it, ::serializeToolConfigurationDocument) }
    }
}
