package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudFieldMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a RedisEnterpriseCloudFieldMapping under the same three JSON names that the matching
 * deserializer looks for.
 */
fun serializeRedisEnterpriseCloudFieldMappingDocument(
    serializer: Serializer,
    input: RedisEnterpriseCloudFieldMapping,
) {
    val metadataFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataField"))
    val textFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textField"))
    val vectorFieldDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(metadataFieldDescriptor)
        field(textFieldDescriptor)
        field(vectorFieldDescriptor)
    }

    // Keys are written in a different order from the descriptors, which is harmless because JSON
    // key order carries no meaning.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(vectorFieldDescriptor, input.vectorField)
        field(textFieldDescriptor, input.textField)
        field(metadataFieldDescriptor, input.metadataField)
    }
}
