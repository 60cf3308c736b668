/*
 * Reads the ToolChoice union from a JSON object. The any and auto keys become the Any and Auto
 * variants, each built from its own document deserializer, and any other key becomes SdkUnknown.
 * An object with no variant key makes the function throw.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ToolChoice
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeToolChoiceDocument(deserializer: Deserializer): ToolChoice {
    var value: ToolChoice? = null
    val ANY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("any"))
    val AUTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("auto"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // "__type" is ignored during reading, so it never counts as a variant and never turns the
        // result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(ANY_DESCRIPTOR)
        field(AUTO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // value is overwritten per key. For {"any":{},"auto":{}}, the result is the Auto
                // variant because it is read last.
                ANY_DESCRIPTOR.index -> value = ToolChoice.Any(deserializeAnyToolChoiceDocument(deserializer))
                AUTO_DESCRIPTOR.index -> value = ToolChoice.Auto(deserializeAutoToolChoiceDocument(deserializer))
                null -> break@loop
                else -> value = ToolChoice.SdkUnknown.also { skipValue() }
            }
        }
    }
    // Reaching here with value null, as for {} or {"__type":"x"}, raises DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ToolChoice")
}
