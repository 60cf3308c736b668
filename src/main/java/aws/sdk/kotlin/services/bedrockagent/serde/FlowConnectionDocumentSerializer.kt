/*
 * Writes a FlowConnection as a struct. Type, name, source and target are always written, and
 * configuration is written only when present. The type enum is written as its string value, and a
 * non-null configuration is passed to serializeFlowConnectionConfigurationDocument, which writes
 * the nested union.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowConnection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFlowConnectionDocument(
    serializer: Serializer,
    input: FlowConnection,
) {
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // All five fields are registered even when configuration is null and will not be written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, which differs from the order the
        // descriptors were registered in. Each field is tagged with its descriptor's JSON name.
        field(TYPE_DESCRIPTOR, input.type.value)
        field(NAME_DESCRIPTOR, input.name)
        field(SOURCE_DESCRIPTOR, input.source)
        field(TARGET_DESCRIPTOR, input.target)
        // A null configuration leaves the key out entirely rather than writing a null value.
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeFlowConnectionConfigurationDocument) }
    }
}
