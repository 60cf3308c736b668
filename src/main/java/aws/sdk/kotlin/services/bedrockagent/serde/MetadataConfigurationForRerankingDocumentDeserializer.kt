/*
 * Reads a MetadataConfigurationForReranking from a JSON object by visiting its members one at a
 * time and filling a builder. selectionMode is converted from its string by
 * RerankingMetadataSelectionMode.fromValue. selectiveModeConfiguration is passed to its own
 * document deserializer, which reads from the same deserializer. Members that match no descriptor
 * are skipped, and the builder is finished only after the whole object has been read.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MetadataConfigurationForReranking
import aws.sdk.kotlin.services.bedrockagent.model.RerankingMetadataSelectionMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeMetadataConfigurationForRerankingDocument(deserializer: Deserializer): MetadataConfigurationForReranking {
    val builder = MetadataConfigurationForReranking.Builder()
    val SELECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("selectionMode"))
    val SELECTIVEMODECONFIGURATION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("selectiveModeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTIONMODE_DESCRIPTOR)
        field(SELECTIVEMODECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null, which means the object has no
        // more members.
        loop@ while (true) {
            // A member that matches neither descriptor falls through to skipValue and is
            // discarded, so it does not fail the read. A repeated member overwrites the value read
            // earlier.
            when (findNextFieldIndex()) {
                SELECTIONMODE_DESCRIPTOR.index -> builder.selectionMode =
                    RerankingMetadataSelectionMode.fromValue(deserializeString())
                // The nested reader consumes the whole sub-object, so the loop resumes at the
                // member that follows it.
                SELECTIVEMODECONFIGURATION_DESCRIPTOR.index -> builder.selectiveModeConfiguration =
                    deserializeRerankingMetadataSelectiveModeConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after every member has been read and before build.
    builder.correctErrors()
    return builder.build()
}
