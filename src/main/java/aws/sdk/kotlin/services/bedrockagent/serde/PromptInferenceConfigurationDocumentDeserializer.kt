/*
 * Reads a PromptInferenceConfiguration union from a JSON object by walking its keys in order. A
 * "text" key is parsed by deserializePromptModelInferenceConfigurationDocument and wrapped in
 * Text. Any other key has its value skipped and is recorded as SdkUnknown. The object is expected
 * to carry one member.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptInferenceConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePromptInferenceConfigurationDocument(deserializer: Deserializer): PromptInferenceConfiguration {
    // Stays null until some key is read, and each key overwrites it, so the last key wins. For
    // example, {"text":{...},"other":1} yields SdkUnknown.
    var value: PromptInferenceConfiguration? = null
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // "__type" is marked with IgnoreKey here rather than being listed as a field of the union.
        trait(IgnoreKey("__type"))
        field(TEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Recurses into the nested object using the same deserializer, which is left
                // positioned after that value.
                TEXT_DESCRIPTOR.index -> { value = PromptInferenceConfiguration.Text(deserializePromptModelInferenceConfigurationDocument(deserializer)) }
                null -> break@loop
                else -> { value = PromptInferenceConfiguration.SdkUnknown.also { skipValue() } }
            }
        }
    }
    // An empty object {} never assigns a value, so it ends here with DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: PromptInferenceConfiguration")
}
