/*
 * Writes a PromptFlowNodeSourceConfiguration union as a JSON object with exactly one key, inline
 * or resource, whose value comes from the matching nested document writer. The SdkUnknown variant,
 * which the deserializer produces for unrecognized keys, cannot be written and raises a
 * SerializationException.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializePromptFlowNodeSourceConfigurationDocument(input: PromptFlowNodeSourceConfiguration) {
    val INLINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inline"))
    val RESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resource"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INLINE_DESCRIPTOR)
        field(RESOURCE_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // The when is exhaustive and picks the single member to emit. As a result, an SdkUnknown
        // read from a response cannot be sent back unchanged.
        when (input) {
            is PromptFlowNodeSourceConfiguration.Inline -> field(INLINE_DESCRIPTOR, input.value, Serializer::serializePromptFlowNodeInlineConfigurationDocument)
            is PromptFlowNodeSourceConfiguration.Resource -> field(RESOURCE_DESCRIPTOR, input.value, Serializer::serializePromptFlowNodeResourceConfigurationDocument)
            is PromptFlowNodeSourceConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
