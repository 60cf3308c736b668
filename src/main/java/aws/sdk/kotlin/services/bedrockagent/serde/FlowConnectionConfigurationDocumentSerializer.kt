/*
 * Writes a FlowConnectionConfiguration union as a struct that holds a single member, keyed
 * "conditional" or "data" according to the input's variant. The body of that member is written by
 * the matching per-variant serializer, passed in as a function reference.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowConnectionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFlowConnectionConfigurationDocument(
    serializer: Serializer,
    input: FlowConnectionConfiguration,
) {
    val CONDITIONAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("conditional"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("data"))
    // Both members are registered even though each call writes only one, so the object descriptor
    // covers every variant the union can hold.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONAL_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The branches cover every sealed variant. An SdkUnknown value has no member name to write
        // under, so serializing it throws SerializationException.
        when (input) {
            is FlowConnectionConfiguration.Conditional -> field(CONDITIONAL_DESCRIPTOR, input.value, ::serializeFlowConditionalConnectionConfigurationDocument)
            is FlowConnectionConfiguration.Data -> field(DATA_DESCRIPTOR, input.value, ::serializeFlowDataConnectionConfigurationDocument)
            is FlowConnectionConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
