/*
 * Writes a RedisEnterpriseCloudConfiguration as a JSON object through the given Serializer. Four
 * field descriptors are registered in an object descriptor, and serializeStruct then emits members
 * in the order of the field calls in its block. The nested fieldMapping object is handed to
 * serializeRedisEnterpriseCloudFieldMappingDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRedisEnterpriseCloudConfigurationDocument(
    serializer: Serializer,
    input: RedisEnterpriseCloudConfiguration,
) {
    val CREDENTIALSSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsSecretArn"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val VECTORINDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorIndexName"))
    // Registration order here sets each descriptor's index, but it does not set the output order,
    // which follows the calls below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALSSECRETARN_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(FIELDMAPPING_DESCRIPTOR)
        field(VECTORINDEXNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ENDPOINT_DESCRIPTOR, input.endpoint)
        field(VECTORINDEXNAME_DESCRIPTOR, input.vectorIndexName)
        field(CREDENTIALSSECRETARN_DESCRIPTOR, input.credentialsSecretArn)
        // fieldMapping is written only when non-null, so a missing mapping drops the key instead
        // of writing an empty object. The three strings above are passed without such a check.
        input.fieldMapping?.let { field(FIELDMAPPING_DESCRIPTOR, it, ::serializeRedisEnterpriseCloudFieldMappingDocument) }
    }
}
