/*
 * Writes a ParameterDetail as a JSON object, using the same three key names that
 * deserializeParameterDetailDocument reads.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ParameterDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParameterDetailDocument(serializer: Serializer, input: ParameterDetail) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))

    val REQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("required"))

    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(REQUIRED_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Optional fields are written only when non-null, so with description and required both
        // null the output holds just the "type" key.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // The type is written on every call, from its value string, and fields come out in
        // description, type, required order rather than descriptor order.
        field(TYPE_DESCRIPTOR, input.type.value)
        input.required?.let { field(REQUIRED_DESCRIPTOR, it) }
    }
}
