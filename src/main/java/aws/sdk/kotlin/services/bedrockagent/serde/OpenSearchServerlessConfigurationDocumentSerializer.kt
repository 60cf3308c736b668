/*
 * Writes an OpenSearch Serverless configuration model as a JSON object. Its member names match the
 * deserializer's descriptors, so output from here can be read back by
 * deserializeOpenSearchServerlessConfigurationDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOpenSearchServerlessConfigurationDocument(serializer: Serializer, input: OpenSearchServerlessConfiguration) {
    val COLLECTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectionArn"))
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val VECTORINDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorIndexName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONARN_DESCRIPTOR)
        field(FIELDMAPPING_DESCRIPTOR)
        field(VECTORINDEXNAME_DESCRIPTOR)
    }
    // Members are written in the order of these calls, not the order they were registered in
    // OBJ_DESCRIPTOR, so collectionArn and vectorIndexName come before fieldMapping.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(COLLECTIONARN_DESCRIPTOR, input.collectionArn)
        field(VECTORINDEXNAME_DESCRIPTOR, input.vectorIndexName)
        // fieldMapping is emitted only when it is non-null, and its nested object is written by
        // the field-mapping serializer.
        input.fieldMapping?.let { field(FIELDMAPPING_DESCRIPTOR, it, ::serializeOpenSearchServerlessFieldMappingDocument) }
    }
}
