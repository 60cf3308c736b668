/*
 * Reads a ChunkingConfiguration from a document, filling only the fixed-size chunking settings and
 * skipping any other key. The nested object is handed to its own deserializer, and correctErrors
 * then runs on the builder before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ChunkingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeChunkingConfigurationDocument(deserializer: Deserializer): ChunkingConfiguration {
    val builder = ChunkingConfiguration.Builder()
    val FIXEDSIZECHUNKINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fixedSizeChunkingConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIXEDSIZECHUNKINGCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passes the same deserializer down, so the nested reader consumes the whole
                // sub-object before the loop asks for the next field.
                FIXEDSIZECHUNKINGCONFIGURATION_DESCRIPTOR.index -> builder.fixedSizeChunkingConfiguration = deserializeFixedSizeChunkingConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, so any fixes see the fully read values.
    builder.correctErrors()
    return builder.build()
}
