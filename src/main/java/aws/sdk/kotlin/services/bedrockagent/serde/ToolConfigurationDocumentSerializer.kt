/*
 * Writes a ToolConfiguration as a JSON object with an optional toolChoice, written through
 * serializeToolChoiceDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ToolConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeToolConfigurationDocument(serializer: Serializer, input: ToolConfiguration) {
    val TOOLCHOICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toolChoice"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOOLCHOICE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null toolChoice omits the key. An SdkUnknown toolChoice makes the nested serializer
        // throw.
        input.toolChoice?.let { field(TOOLCHOICE_DESCRIPTOR, it, ::serializeToolChoiceDocument) }
    }
}
