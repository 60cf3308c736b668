/*
 * Writes an OpenSearchServerlessFieldMapping as the JSON object that
 * deserializeOpenSearchServerlessFieldMappingDocument reads back, using the same three member
 * names.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessFieldMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOpenSearchServerlessFieldMappingDocument(serializer: Serializer, input: OpenSearchServerlessFieldMapping) {
    val METADATAFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataField"))
    val TEXTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textField"))
    val VECTORFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFIELD_DESCRIPTOR)
        field(TEXTFIELD_DESCRIPTOR)
        field(VECTORFIELD_DESCRIPTOR)
    }
    // All three members are passed to field without a null check, in vector, text, metadata order,
    // which differs from registration order. The deserializer matches members by name, so this
    // order does not affect reading the output back.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VECTORFIELD_DESCRIPTOR, input.vectorField)
        field(TEXTFIELD_DESCRIPTOR, input.textField)
        field(METADATAFIELD_DESCRIPTOR, input.metadataField)
    }
}
