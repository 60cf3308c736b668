/*
 * Reads a ToolConfiguration from a JSON object. The nested toolChoice union is parsed by
 * deserializeToolChoiceDocument, and other keys are skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ToolConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeToolConfigurationDocument(deserializer: Deserializer): ToolConfiguration {
    val builder = ToolConfiguration.Builder()
    val TOOLCHOICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("toolChoice"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOOLCHOICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A toolChoice object with no variant key makes the nested call throw, which
                // aborts this whole read.
                TOOLCHOICE_DESCRIPTOR.index -> builder.toolChoice = deserializeToolChoiceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
