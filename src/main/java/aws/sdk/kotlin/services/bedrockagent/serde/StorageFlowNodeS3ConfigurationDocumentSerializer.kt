/*
 * Writes a StorageFlowNodeS3Configuration as an empty JSON object, since neither the descriptor
 * nor the body has any fields.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeS3Configuration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStorageFlowNodeS3ConfigurationDocument(serializer: Serializer, input: StorageFlowNodeS3Configuration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
