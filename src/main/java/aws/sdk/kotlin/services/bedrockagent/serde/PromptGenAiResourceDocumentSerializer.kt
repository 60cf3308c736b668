/*
 * Writes a PromptGenAiResource union as a JSON object that holds one member key. An Agent value is
 * written under "agent", and its payload is passed to serializePromptAgentResourceDocument. An
 * SdkUnknown value raises SerializationException instead of producing output. The descriptors are
 * rebuilt on every call.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptGenAiResource
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePromptGenAiResourceDocument(serializer: Serializer, input: PromptGenAiResource) {
    val AGENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENT_DESCRIPTOR)
    }
    // The struct is opened before the variant is checked, so an SdkUnknown throws while the
    // serializer is partway through an object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is PromptGenAiResource.Agent -> field(AGENT_DESCRIPTOR, input.value, ::serializePromptAgentResourceDocument)
            is PromptGenAiResource.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
