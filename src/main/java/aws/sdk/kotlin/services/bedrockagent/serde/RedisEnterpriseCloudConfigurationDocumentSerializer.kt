package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a RedisEnterpriseCloudConfiguration as a JSON object. The descriptor list sets the JSON
 * key names, not the order the fields are written in.
 */
fun serializeRedisEnterpriseCloudConfigurationDocument(
    serializer: Serializer,
    input: RedisEnterpriseCloudConfiguration,
) {
    val credentialsSecretArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsSecretArn"))
    val endpointDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endpoint"))
    val fieldMappingDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val vectorIndexNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorIndexName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(credentialsSecretArnDescriptor)
        field(endpointDescriptor)
        field(fieldMappingDescriptor)
        field(vectorIndexNameDescriptor)
    }

    // These fields are written in a different order from the descriptor list. JSON object keys are
    // unordered, so the output reads back the same either way.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(endpointDescriptor, input.endpoint)
        field(vectorIndexNameDescriptor, input.vectorIndexName)
        field(credentialsSecretArnDescriptor, input.credentialsSecretArn)
        // fieldMapping is written as a nested object, and only when it is set.
        input.fieldMapping?.let { field(fieldMappingDescriptor, it, ::serializeRedisEnterpriseCloudFieldMappingDocument) }
    }
}
