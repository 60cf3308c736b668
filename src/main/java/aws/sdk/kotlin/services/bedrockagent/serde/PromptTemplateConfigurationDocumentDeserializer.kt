/*
 * Reads a JSON object holding one member of the PromptTemplateConfiguration union and returns it
 * wrapped as Chat or Text. Fresh descriptors are built on each call and registered in an object
 * descriptor, which deserializeStruct uses to map keys to indexes. The loop sends each index to
 * the matching nested document reader, skips unknown keys and marks the result SdkUnknown for
 * them.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePromptTemplateConfigurationDocument(deserializer: Deserializer): PromptTemplateConfiguration {
    // Stays null until a key is read, and each later key replaces the earlier result, so if both
    // chat and text are present the last one read wins.
    var value: PromptTemplateConfiguration? = null
    val CHAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("chat"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Declares the __type key as one to ignore.
        trait(IgnoreKey("__type"))
        field(CHAT_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                CHAT_DESCRIPTOR.index -> value = PromptTemplateConfiguration.Chat(deserializeChatPromptTemplateConfigurationDocument(deserializer))
                TEXT_DESCRIPTOR.index -> value = PromptTemplateConfiguration.Text(deserializeTextPromptTemplateConfigurationDocument(deserializer))
                null -> break
                else -> {
                    // The unknown value must be consumed so the reader sits at the next key, and a
                    // known key read after it still overrides SdkUnknown.
                    skipValue()
                    value = PromptTemplateConfiguration.SdkUnknown
                }
            }
        }
    }
    // An empty object such as {} leaves value null, so the call throws here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: PromptTemplateConfiguration")
}
