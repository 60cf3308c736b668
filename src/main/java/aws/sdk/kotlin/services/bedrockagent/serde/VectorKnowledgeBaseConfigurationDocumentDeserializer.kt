/*
 * Reads a VectorKnowledgeBaseConfiguration from a JSON-style struct. Each key is matched against
 * three registered field descriptors to fill a builder, and nested structs are passed to their own
 * deserialize functions.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.VectorKnowledgeBaseConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVectorKnowledgeBaseConfigurationDocument(deserializer: Deserializer): VectorKnowledgeBaseConfiguration {
    val builder = VectorKnowledgeBaseConfiguration.Builder()
    val EMBEDDINGMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("embeddingModelArn"))
    val EMBEDDINGMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("embeddingModelConfiguration"))
    val SUPPLEMENTALDATASTORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("supplementalDataStorageConfiguration"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMBEDDINGMODELARN_DESCRIPTOR)
        field(EMBEDDINGMODELCONFIGURATION_DESCRIPTOR)
        field(SUPPLEMENTALDATASTORAGECONFIGURATION_DESCRIPTOR)
    }
    
    // The loop reads one field at a time, and findNextFieldIndex returns null at the end of the
    // struct. Keys not in OBJ_DESCRIPTOR are skipped, so unknown fields are tolerated. A repeated
    // key overwrites the earlier value, and an absent key leaves that builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EMBEDDINGMODELARN_DESCRIPTOR.index -> builder.embeddingModelArn = deserializeString()
                // Nested readers get the same deserializer, which is positioned at this field's
                // value.
                EMBEDDINGMODELCONFIGURATION_DESCRIPTOR.index -> builder.embeddingModelConfiguration = deserializeEmbeddingModelConfigurationDocument(deserializer)
                SUPPLEMENTALDATASTORAGECONFIGURATION_DESCRIPTOR.index -> builder.supplementalDataStorageConfiguration = deserializeSupplementalDataStorageConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    // correctErrors runs after all fields are read and before build.
    builder.correctErrors()
    return builder.build()
}
