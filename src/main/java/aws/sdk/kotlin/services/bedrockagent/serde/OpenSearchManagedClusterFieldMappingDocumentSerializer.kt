/*
 * Writes an OpenSearchManagedClusterFieldMapping as a JSON object with the same three key names
 * its deserializer reads. The configuration serializer calls it for the nested fieldMapping value.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterFieldMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOpenSearchManagedClusterFieldMappingDocument(serializer: Serializer, input: OpenSearchManagedClusterFieldMapping) {
    val METADATAFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataField"))
    val TEXTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textField"))
    val VECTORFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFIELD_DESCRIPTOR)
        field(TEXTFIELD_DESCRIPTOR)
        field(VECTORFIELD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Output key order follows these calls: vectorField, then textField, then metadataField,
        // which is the reverse of the descriptor registration order. The deserializer matches keys
        // by name, so this order does not change what it builds.
        field(VECTORFIELD_DESCRIPTOR, input.vectorField)
        field(TEXTFIELD_DESCRIPTOR, input.textField)
        field(METADATAFIELD_DESCRIPTOR, input.metadataField)
    }
}
