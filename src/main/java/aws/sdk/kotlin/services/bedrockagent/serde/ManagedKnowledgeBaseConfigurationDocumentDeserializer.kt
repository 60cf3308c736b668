/*
 * Reads a JSON object into a ManagedKnowledgeBaseConfiguration by filling a builder one field at a
 * time. Each JSON key maps to an index through a field descriptor. A loop asks the deserializer
 * for the next known field, then reads a string, converts an enum or calls a nested reader, and
 * stops when the object ends. Unknown keys are skipped, and keys that are absent leave their
 * builder property unset.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.EmbeddingModelType
import aws.sdk.kotlin.services.bedrockagent.model.ManagedKnowledgeBaseConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeManagedKnowledgeBaseConfigurationDocument(deserializer: Deserializer): ManagedKnowledgeBaseConfiguration {
    val builder = ManagedKnowledgeBaseConfiguration.Builder()
    val EMBEDDINGMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("embeddingModelArn"))
    val EMBEDDINGMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("embeddingModelConfiguration"))
    val EMBEDDINGMODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("embeddingModelType"))
    val SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverSideEncryptionConfiguration"))
    // Only these four descriptors can be reported by findNextFieldIndex, so any key left off this
    // list falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMBEDDINGMODELARN_DESCRIPTOR)
        field(EMBEDDINGMODELCONFIGURATION_DESCRIPTOR)
        field(EMBEDDINGMODELTYPE_DESCRIPTOR)
        field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                EMBEDDINGMODELARN_DESCRIPTOR.index -> builder.embeddingModelArn = deserializeString()
                // The nested object goes to its own reader with the same deserializer, which
                // continues from the current position in the stream.
                EMBEDDINGMODELCONFIGURATION_DESCRIPTOR.index -> builder.embeddingModelConfiguration = deserializeEmbeddingModelConfigurationDocument(deserializer)
                // The enum arrives as a plain string and is converted by
                // EmbeddingModelType.fromValue.
                EMBEDDINGMODELTYPE_DESCRIPTOR.index -> builder.embeddingModelType = EmbeddingModelType.fromValue(deserializeString())
                SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.serverSideEncryptionConfiguration = deserializeServerSideEncryptionConfigurationDocument(deserializer)
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every field has been read and before build, so whatever it changes on the
    // builder is part of the returned value.
    builder.correctErrors()
    return builder.build()
}
