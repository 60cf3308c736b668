/*
 * Writes the StorageFlowNodeServiceConfiguration union as a JSON object with a single key for the
 * active variant. The S3 variant delegates its payload to the S3 configuration serializer under
 * "s3".
 */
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

fun serializeStorageFlowNodeServiceConfigurationDocument(serializer: Serializer, input: StorageFlowNodeServiceConfiguration) {
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers both variants. SdkUnknown holds no payload, so there is nothing to write
        // and it throws instead of emitting an empty object.
        when (input) {
            is StorageFlowNodeServiceConfiguration.S3 -> field(S3_DESCRIPTOR, input.value, ::serializeStorageFlowNodeS3ConfigurationDocument)
            is StorageFlowNodeServiceConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
