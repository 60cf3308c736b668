/*
 * Reads a StorageFlowNodeConfiguration from a JSON object. The nested serviceConfiguration is
 * handed to deserializeStorageFlowNodeServiceConfigurationDocument, and every other key is
 * skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageFlowNodeConfigurationDocument(deserializer: Deserializer): StorageFlowNodeConfiguration {
    val builder = StorageFlowNodeConfiguration.Builder()
    val SERVICECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serviceConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVICECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer and must consume the whole
                // serviceConfiguration value before control returns here for the next key.
                SERVICECONFIGURATION_DESCRIPTOR.index -> builder.serviceConfiguration = deserializeStorageFlowNodeServiceConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once, after the object closes, and then build produces the result. A
    // payload without serviceConfiguration still reaches this point.
    builder.correctErrors()
    return builder.build()
}
