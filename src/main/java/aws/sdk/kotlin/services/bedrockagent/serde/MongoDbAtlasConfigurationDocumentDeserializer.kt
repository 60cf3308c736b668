/*
 * Reads a JSON object into a MongoDbAtlasConfiguration by building one field descriptor per known
 * key, then looping over whatever keys the input holds and assigning each matching value to a
 * builder. Seven keys are read as strings, and fieldMapping is handed to
 * deserializeMongoDbAtlasFieldMappingDocument with the same deserializer. Once the object ends,
 * the builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MongoDbAtlasConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMongoDbAtlasConfigurationDocument(deserializer: Deserializer): MongoDbAtlasConfiguration {
    val builder = MongoDbAtlasConfiguration.Builder()
    val COLLECTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collectionName"))
    val CREDENTIALSSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsSecretArn"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val ENDPOINTSERVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpointServiceName"))
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val TEXTINDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textIndexName"))
    val VECTORINDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorIndexName"))
    // Each field's index, which the when below matches on, comes from its registration in this
    // descriptor; a JSON key not registered here has no index and falls to skipValue.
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object closes, which ends the loop; a key
            // seen twice is simply assigned again, so its last occurrence wins.
            when (findNextFieldIndex()) {
                COLLECTIONNAME_DESCRIPTOR.index -> builder.collectionName = deserializeString()
                CREDENTIALSSECRETARN_DESCRIPTOR.index -> builder.credentialsSecretArn = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                ENDPOINTSERVICENAME_DESCRIPTOR.index -> builder.endpointServiceName = deserializeString()
                FIELDMAPPING_DESCRIPTOR.index -> builder.fieldMapping = deserializeMongoDbAtlasFieldMappingDocument(deserializer)
                TEXTINDEXNAME_DESCRIPTOR.index -> builder.textIndexName = deserializeString()
                VECTORINDEXNAME_DESCRIPTOR.index -> builder.vectorIndexName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every key has been consumed, so it sees the builder's final
    // state before build is called.
    builder.correctErrors()
    return builder.build()
}
