/*
 * Writes a FixedSizeChunkingConfiguration as a JSON object with two integer members. The names
 * match those used by the matching document deserializer, so a value written here can be read back
 * there.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FixedSizeChunkingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeFixedSizeChunkingConfigurationDocument(serializer: Serializer, input: FixedSizeChunkingConfiguration) {
    val MAXTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxTokens"))
    val OVERLAPPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("overlapPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXTOKENS_DESCRIPTOR)
        field(OVERLAPPERCENTAGE_DESCRIPTOR)
    }
    input.let {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Both integers are written with no condition. For example, maxTokens 300 and
            // overlapPercentage 20 become the members "maxTokens" and "overlapPercentage" with
            // those numbers.
            field(MAXTOKENS_DESCRIPTOR, it.maxTokens)
            field(OVERLAPPERCENTAGE_DESCRIPTOR, it.overlapPercentage)
        }
    }
}
