/*
 * Reads a PromptGenAiResource union from a JSON object. An agent key yields the Agent variant
 * through the agent resource reader, and any other key yields SdkUnknown after its value is
 * skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptGenAiResource
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializePromptGenAiResourceDocument(): PromptGenAiResource {
    // Remains null until a key is read, and a later key replaces an earlier one.
    var value: PromptGenAiResource? = null
    val AGENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A __type key is dropped rather than turned into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(AGENT_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGENT_DESCRIPTOR.index -> value = PromptGenAiResource.Agent(deserializePromptAgentResourceDocument())
                null -> break@loop
                else -> value = PromptGenAiResource.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An object with no keys, such as {}, reaches this line with value null and throws.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: PromptGenAiResource")
}
