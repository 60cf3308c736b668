/*
 * Reads a PromptFlowNodeSourceConfiguration union from a JSON object. An inline key becomes the
 * Inline variant and a resource key becomes the Resource variant, and each is read by its own
 * nested document reader. Any other key becomes SdkUnknown once its value is skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeSourceConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializePromptFlowNodeSourceConfigurationDocument(): PromptFlowNodeSourceConfiguration {
    // Stays null until a member key is read. Each member found overwrites it, so if an object has
    // several keys, the last one wins.
    var value: PromptFlowNodeSourceConfiguration? = null
    val INLINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inline"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A __type key is ignored rather than being treated as an unknown member.
        trait(IgnoreKey("__type"))
        field(INLINE_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INLINE_DESCRIPTOR.index -> value = PromptFlowNodeSourceConfiguration.Inline(deserializePromptFlowNodeInlineConfigurationDocument())
                RESOURCE_DESCRIPTOR.index -> value = PromptFlowNodeSourceConfiguration.Resource(deserializePromptFlowNodeResourceConfigurationDocument())
                // The loop ends when the object has no more keys.
                null -> break@loop
                else -> value = PromptFlowNodeSourceConfiguration.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object, such as {}, leaves value null and fails here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: PromptFlowNodeSourceConfiguration")
}
