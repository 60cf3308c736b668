/*
 * Writes a PromptTemplateConfiguration union as a JSON object with a single key, chat or text. The
 * key's value is produced by the matching nested serializer, which is passed as a function
 * reference. Unlike the reader, this descriptor declares no __type key.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePromptTemplateConfigurationDocument(serializer: Serializer, input: PromptTemplateConfiguration) {
    val CHAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("chat"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHAT_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the member the instance holds is written. SdkUnknown carries no value to write, so
        // it throws instead of producing an empty object.
        when (input) {
            is PromptTemplateConfiguration.Chat -> field(CHAT_DESCRIPTOR, input.value, ::serializeChatPromptTemplateConfigurationDocument)
            is PromptTemplateConfiguration.Text -> field(TEXT_DESCRIPTOR, input.value, ::serializeTextPromptTemplateConfigurationDocument)
            is PromptTemplateConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
