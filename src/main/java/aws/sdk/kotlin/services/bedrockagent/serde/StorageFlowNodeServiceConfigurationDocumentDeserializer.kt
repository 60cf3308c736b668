/*
 * Reads a JSON object into the StorageFlowNodeServiceConfiguration union. Each key is matched
 * against the descriptor: "s3" is handed to the S3 configuration deserializer, and any other key
 * marks the result SdkUnknown. The function throws if the object ends without setting a variant.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeServiceConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStorageFlowNodeServiceConfigurationDocument(deserializer: Deserializer): StorageFlowNodeServiceConfiguration {
    var value: StorageFlowNodeServiceConfiguration? = null
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Tells the JSON reader to pass over a "__type" key instead of reporting it as an unknown
        // field.
        trait(IgnoreKey("__type"))
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Later keys overwrite earlier ones, so the last recognised or unknown key decides
                // the variant.
                S3_DESCRIPTOR.index -> value = StorageFlowNodeServiceConfiguration.S3(deserializeStorageFlowNodeS3ConfigurationDocument(deserializer))
                null -> break@loop
                else -> {
                    // skipValue consumes the unread value so the loop can reach the next key. For
                    // example, {"s3":{...},"x":1} ends as SdkUnknown because "x" comes last.
                    value = StorageFlowNodeServiceConfiguration.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    // An empty object {} never enters a branch and reaches this throw.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: StorageFlowNodeServiceConfiguration")
}
