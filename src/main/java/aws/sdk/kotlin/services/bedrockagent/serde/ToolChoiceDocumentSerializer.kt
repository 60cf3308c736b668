/*
 * Writes a ToolChoice union as a JSON object with a single key matching its variant. The nested
 * value is delegated to the any or auto document serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ToolChoice
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeToolChoiceDocument(serializer: Serializer, input: ToolChoice) {
    val ANY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("any"))
    val AUTO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("auto"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANY_DESCRIPTOR)
        field(AUTO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one branch runs, so the output has one key. SdkUnknown cannot be written and
        // throws SerializationException.
        when (input) {
            is ToolChoice.Any -> field(ANY_DESCRIPTOR, input.value, ::serializeAnyToolChoiceDocument)
            is ToolChoice.Auto -> field(AUTO_DESCRIPTOR, input.value, ::serializeAutoToolChoiceDocument)
            is ToolChoice.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
