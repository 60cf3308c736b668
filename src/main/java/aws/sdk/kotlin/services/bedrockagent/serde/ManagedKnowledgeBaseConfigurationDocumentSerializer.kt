/*
 * Writes a ManagedKnowledgeBaseConfiguration as a JSON object and is the reverse of the matching
 * reader. The same four descriptors supply the JSON key names. Each non-null property becomes one
 * field, and null properties are left out, so an input with every property null gives an empty
 * object. Nested structures are written by passing their own serializer function as a reference.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ManagedKnowledgeBaseConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeManagedKnowledgeBaseConfigurationDocument(serializer: Serializer, input: ManagedKnowledgeBaseConfiguration) {
    val EMBEDDINGMODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("embeddingModelArn"))
    val EMBEDDINGMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("embeddingModelConfiguration"))
    val EMBEDDINGMODELTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("embeddingModelType"))
    val SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverSideEncryptionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMBEDDINGMODELARN_DESCRIPTOR)
        field(EMBEDDINGMODELCONFIGURATION_DESCRIPTOR)
        field(EMBEDDINGMODELTYPE_DESCRIPTOR)
        field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these statements, not the order the descriptors were
        // registered, so embeddingModelType comes first. The enum is written as its string value.
        input.embeddingModelType?.let {field(EMBEDDINGMODELTYPE_DESCRIPTOR, it.value)}
        input.embeddingModelArn?.let { field(EMBEDDINGMODELARN_DESCRIPTOR, it) }
        // The function reference writes the nested object's body inside this field.
        input.embeddingModelConfiguration?.let { field(EMBEDDINGMODELCONFIGURATION_DESCRIPTOR, it, ::serializeEmbeddingModelConfigurationDocument) }
        input.serverSideEncryptionConfiguration?.let { field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeServerSideEncryptionConfigurationDocument) }
    }
}
