/*
 * Writes an EmbeddingModelConfiguration as a JSON object. It uses the same descriptor name as
 * deserializeEmbeddingModelConfigurationDocument, so the key matches on the way back in.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.EmbeddingModelConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEmbeddingModelConfigurationDocument(serializer: Serializer, input: EmbeddingModelConfiguration) {
    val BEDROCKEMBEDDINGMODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bedrockEmbeddingModelConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(BEDROCKEMBEDDINGMODELCONFIGURATION_DESCRIPTOR)
        }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null bedrockEmbeddingModelConfiguration writes no key at all rather than a JSON null,
        // which leaves an object with no keys. A set value is written under that key by
        // serializeBedrockEmbeddingModelConfigurationDocument.
        input.bedrockEmbeddingModelConfiguration?.let { field(BEDROCKEMBEDDINGMODELCONFIGURATION_DESCRIPTOR, it, ::serializeBedrockEmbeddingModelConfigurationDocument) }
    }
}
