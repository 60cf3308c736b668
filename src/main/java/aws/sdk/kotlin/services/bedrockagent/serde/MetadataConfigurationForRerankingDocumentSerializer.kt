/*
 * Writes a MetadataConfigurationForReranking as a JSON object with the same member names its
 * deserializer reads. selectionMode's string value is always written. selectiveModeConfiguration
 * is written as a nested object only when it is non-null, and
 * serializeRerankingMetadataSelectiveModeConfigurationDocument fills in its members.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MetadataConfigurationForReranking
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMetadataConfigurationForRerankingDocument(serializer: Serializer, input: MetadataConfigurationForReranking) {
    val SELECTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("selectionMode"))
    val SELECTIVEMODECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("selectiveModeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SELECTIONMODE_DESCRIPTOR)
        field(SELECTIVEMODECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // selectionMode is not null-checked here, so its string value is written on every call.
        field(SELECTIONMODE_DESCRIPTOR, input.selectionMode.value)
        // Passing the function reference lets the nested serializer write the sub-object's
        // members, and a null configuration leaves the member out.
        input.selectiveModeConfiguration?.let { field(SELECTIVEMODECONFIGURATION_DESCRIPTOR, it, ::serializeRerankingMetadataSelectiveModeConfigurationDocument) }
    }
}
