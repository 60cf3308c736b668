/*
 * Writes a ChunkingConfiguration as a structure whose only possible member is
 * "fixedSizeChunkingConfiguration", and delegates that member's contents to the fixed-size
 * serializer. This is the same field name the ChunkingConfiguration deserializer reads, so this
 * member round-trips through it.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ChunkingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeChunkingConfigurationDocument(serializer: Serializer, input: ChunkingConfiguration) {
    val FIXEDSIZECHUNKINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fixedSizeChunkingConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIXEDSIZECHUNKINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Omitted when null, so a configuration without fixed-size settings serializes to a
        // structure with no members.
        input.fixedSizeChunkingConfiguration?.let { field(FIXEDSIZECHUNKINGCONFIGURATION_DESCRIPTOR, it, ::serializeFixedSizeChunkingConfigurationDocument) }
    }
}
