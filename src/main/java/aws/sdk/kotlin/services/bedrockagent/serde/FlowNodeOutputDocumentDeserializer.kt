/*
 * Reads a FlowNodeOutput from a JSON object, taking only name and type and skipping every other
 * key. Fields fill a builder in whatever order they appear, and the object is built once the end
 * of the object is reached.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeIoDataType
import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeOutput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowNodeOutputDocument(deserializer: Deserializer): FlowNodeOutput {
    val builder = FlowNodeOutput.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown keys go through skipValue, which consumes any nested content under them so the
        // next key can be read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The type string is mapped to FlowNodeIoDataType with fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { FlowNodeIoDataType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
