/*
 * Writes a MongoDbAtlasConfiguration as a JSON object, using the same eight JSON names the
 * matching deserializer reads, so its output can be read back into the same type. Keys are emitted
 * in the order of the field calls inside serializeStruct, not the order they are registered in
 * OBJ_DESCRIPTOR, and fieldMapping is written through serializeMongoDbAtlasFieldMappingDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MongoDbAtlasConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMongoDbAtlasConfigurationDocument(
    serializer: Serializer,
    input: MongoDbAtlasConfiguration,
) {
    val COLLECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectionName"))
    val CREDENTIALSSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsSecretArn"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val ENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpointServiceName"))
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val TEXTINDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textIndexName"))
    val VECTORINDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorIndexName"))
    // The names registered here must match the deserializer's exactly, or on a round trip the
    // renamed key would be skipped there.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONNAME_DESCRIPTOR)
        field(CREDENTIALSSECRETARN_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(ENDPOINTSERVICENAME_DESCRIPTOR)
        field(FIELDMAPPING_DESCRIPTOR)
        field(TEXTINDEXNAME_DESCRIPTOR)
        field(VECTORINDEXNAME_DESCRIPTOR)
    }

    // Output order is endpoint, databaseName, collectionName, vectorIndexName,
    // credentialsSecretArn, then whichever optional keys are present; an input with only
    // textIndexName set among those yields the five keys followed by textIndexName.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // These five fields are written without a null check. The three from fieldMapping on are
        // omitted when null, so absent optional keys never appear in the output.
        field(ENDPOINT_DESCRIPTOR, input.endpoint)
        field(DATABASENAME_DESCRIPTOR, input.databaseName)
        field(COLLECTIONNAME_DESCRIPTOR, input.collectionName)
        field(VECTORINDEXNAME_DESCRIPTOR, input.vectorIndexName)
        field(CREDENTIALSSECRETARN_DESCRIPTOR, input.credentialsSecretArn)
        // The nested struct is written by the referenced serializer, so its own keys land inside a
        // fieldMapping object rather than inline here.
        input.fieldMapping?.let { field(FIELDMAPPING_DESCRIPTOR, it, ::serializeMongoDbAtlasFieldMappingDocument) }
        input.endpointServiceName?.let { field(ENDPOINTSERVICENAME_DESCRIPTOR, it) }
        input.textIndexName?.let { field(TEXTINDEXNAME_DESCRIPTOR, it) }
    }
}
