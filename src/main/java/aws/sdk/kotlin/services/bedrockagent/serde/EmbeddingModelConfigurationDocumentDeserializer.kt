/*
 * Reads an EmbeddingModelConfiguration from a JSON object whose only known key,
 * bedrockEmbeddingModelConfiguration, holds a nested object. That nested value is handed to
 * deserializeBedrockEmbeddingModelConfigurationDocument, and all other keys are skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.EmbeddingModelConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEmbeddingModelConfigurationDocument(deserializer: Deserializer): EmbeddingModelConfiguration {
    val builder = EmbeddingModelConfiguration.Builder()
    val BEDROCKEMBEDDINGMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bedrockEmbeddingModelConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BEDROCKEMBEDDINGMODELCONFIGURATION_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed down, so the nested function reads the inner
                // object from the current position, and the loop then resumes at the key after it.
                BEDROCKEMBEDDINGMODELCONFIGURATION_DESCRIPTOR.index -> builder.bedrockEmbeddingModelConfiguration = deserializeBedrockEmbeddingModelConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
