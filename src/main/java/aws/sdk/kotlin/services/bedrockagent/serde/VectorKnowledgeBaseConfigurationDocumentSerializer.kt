/*
 * Writes a VectorKnowledgeBaseConfiguration as a JSON object through the given Serializer. Each
 * call builds field descriptors naming the JSON keys, registers them in one object descriptor, and
 * then writes the fields inside serializeStruct. Nested structures are handed to their own
 * serializer functions.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.VectorKnowledgeBaseConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeVectorKnowledgeBaseConfigurationDocument(serializer: Serializer, input: VectorKnowledgeBaseConfiguration) {
    val EMBEDDINGMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("embeddingModelArn"))
    val EMBEDDINGMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("embeddingModelConfiguration"))
    val SUPPLEMENTALDATASTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("supplementalDataStorageConfiguration"))
    // The object descriptor lists all three fields, so serializeStruct knows the full shape even
    // when optional members are skipped below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMBEDDINGMODELARN_DESCRIPTOR)
        field(EMBEDDINGMODELCONFIGURATION_DESCRIPTOR)
        field(SUPPLEMENTALDATASTORAGECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // embeddingModelArn is passed straight through, with no null check, unlike the two members
        // below.
        field(EMBEDDINGMODELARN_DESCRIPTOR, input.embeddingModelArn)
        // Optional nested structs are written only when non-null, so a missing value leaves its
        // key out of the JSON rather than writing null.
        input.embeddingModelConfiguration?.let { field(EMBEDDINGMODELCONFIGURATION_DESCRIPTOR, it, ::serializeEmbeddingModelConfigurationDocument) }
        input.supplementalDataStorageConfiguration?.let { field(SUPPLEMENTALDATASTORAGECONFIGURATION_DESCRIPTOR, it, ::serializeSupplementalDataStorageConfigurationDocument) }
    }
}
