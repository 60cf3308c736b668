/*
 * Reads a StorageFlowNodeS3Configuration from a JSON object that has no recognized keys, then
 * corrects and builds a fresh builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeS3Configuration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeStorageFlowNodeS3ConfigurationDocument(deserializer: Deserializer): StorageFlowNodeS3Configuration {
    val builder = StorageFlowNodeS3Configuration.Builder()
    // With no fields registered, no key can match a descriptor. Every key goes to skipValue, and
    // the builder keeps its initial state.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
