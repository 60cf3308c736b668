package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeServiceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes exactly one member, the key that matches the variant held.
 */
fun serializeStorageFlowNodeServiceConfigurationDocument(serializer: Serializer, input: StorageFlowNodeServiceConfiguration) {
    val s3Descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(s3Descriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        when (input) {
            is StorageFlowNodeServiceConfiguration.S3 -> field(s3Descriptor, input.value, ::serializeStorageFlowNodeS3ConfigurationDocument)
            is StorageFlowNodeServiceConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
