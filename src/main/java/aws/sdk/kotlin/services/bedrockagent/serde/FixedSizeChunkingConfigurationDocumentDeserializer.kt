/*
 * Reads a FixedSizeChunkingConfiguration from a JSON object. Integer "maxTokens" and
 * "overlapPercentage" members are copied onto a builder, and anything else is skipped. After the
 * struct reader finishes, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FixedSizeChunkingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeFixedSizeChunkingConfigurationDocument(deserializer: Deserializer): FixedSizeChunkingConfiguration {
    val builder = FixedSizeChunkingConfiguration.Builder()
    val MAXTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxTokens"))
    val OVERLAPPERCENTAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("overlapPercentage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXTOKENS_DESCRIPTOR)
        field(OVERLAPPERCENTAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each matching member reads one integer into the builder. If a name appears
                // twice, the later value replaces the earlier one.
                MAXTOKENS_DESCRIPTOR.index -> builder.maxTokens = deserializeInt()
                OVERLAPPERCENTAGE_DESCRIPTOR.index -> builder.overlapPercentage = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This call comes after the loop, so it sees every member that was read, and it runs before
    // build creates the result.
    builder.correctErrors()
    return builder.build()
}
