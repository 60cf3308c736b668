/*
 * Reads a BedrockEmbeddingModelConfiguration object from the deserializer. No fields are declared,
 * so every key in the input is skipped. The loop still runs to the end so the reader is left past
 * the object, and the result comes from a fresh builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockEmbeddingModelConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeBedrockEmbeddingModelConfigurationDocument(deserializer: Deserializer): BedrockEmbeddingModelConfiguration {
    val builder = BedrockEmbeddingModelConfiguration.Builder()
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
