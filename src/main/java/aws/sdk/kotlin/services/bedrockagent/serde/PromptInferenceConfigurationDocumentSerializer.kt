/*
 * Writes a PromptInferenceConfiguration union as a JSON object with one key. This mirrors the
 * deserializer above: a Text value goes under "text", and its payload is written by
 * serializePromptModelInferenceConfigurationDocument. An SdkUnknown value, which the deserializer
 * produces for unrecognized keys, raises SerializationException, so such a value cannot be sent
 * back.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptInferenceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePromptInferenceConfigurationDocument(serializer: Serializer, input: PromptInferenceConfiguration) {
    // This key must match the "text" descriptor in the deserializer for a value to round-trip.
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEXT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is PromptInferenceConfiguration.Text -> field(TEXT_DESCRIPTOR, input.value, ::serializePromptModelInferenceConfigurationDocument)
            is PromptInferenceConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
