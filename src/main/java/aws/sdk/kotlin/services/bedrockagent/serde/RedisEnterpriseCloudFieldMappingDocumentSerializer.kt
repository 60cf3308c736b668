/*
 * Writes a RedisEnterpriseCloudFieldMapping as a JSON object with three string members. It uses
 * the same keys as the matching deserializer: metadataField, textField and vectorField.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudFieldMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRedisEnterpriseCloudFieldMappingDocument(
    serializer: Serializer,
    input: RedisEnterpriseCloudFieldMapping,
) {
    val METADATAFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataField"))
    val TEXTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textField"))
    val VECTORFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFIELD_DESCRIPTOR)
        field(TEXTFIELD_DESCRIPTOR)
        field(VECTORFIELD_DESCRIPTOR)
    }

    // Members come out in call order, vectorField then textField then metadataField, not in
    // registration order. The deserializer loop matches by key, so it does not depend on this
    // order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VECTORFIELD_DESCRIPTOR, input.vectorField)
        field(TEXTFIELD_DESCRIPTOR, input.textField)
        field(METADATAFIELD_DESCRIPTOR, input.metadataField)
    }
}
