/*
 * Emits a BedrockEmbeddingModelConfiguration as a structure with no declared fields, so the input
 * parameter is not read and nothing from it is written.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockEmbeddingModelConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBedrockEmbeddingModelConfigurationDocument(serializer: Serializer, input: BedrockEmbeddingModelConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
