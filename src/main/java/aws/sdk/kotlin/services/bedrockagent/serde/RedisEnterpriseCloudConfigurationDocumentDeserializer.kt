/*
 * Reads a RedisEnterpriseCloudConfiguration from the given Deserializer. Three String fields are
 * read directly. The fieldMapping field, a nested struct, is handed to
 * deserializeRedisEnterpriseCloudFieldMappingDocument with the same deserializer, so the nested
 * object is consumed before the loop asks for the next key. Keys matching no descriptor are
 * skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedisEnterpriseCloudConfigurationDocument(deserializer: Deserializer): RedisEnterpriseCloudConfiguration {
    val builder = RedisEnterpriseCloudConfiguration.Builder()
    val CREDENTIALSSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsSecretArn"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val VECTORINDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorIndexName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALSSECRETARN_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(FIELDMAPPING_DESCRIPTOR)
        field(VECTORINDEXNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREDENTIALSSECRETARN_DESCRIPTOR.index -> builder.credentialsSecretArn = deserializeString()
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeString()
                // The nested reader receives the outer deserializer rather than the field
                // iterator. It has to read the whole fieldMapping object, so that the next
                // findNextFieldIndex call starts at the following key of this object.
                FIELDMAPPING_DESCRIPTOR.index -> builder.fieldMapping = deserializeRedisEnterpriseCloudFieldMappingDocument(deserializer)
                VECTORINDEXNAME_DESCRIPTOR.index -> builder.vectorIndexName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
