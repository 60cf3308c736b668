/*
 * Writes a VectorSearchBedrockRerankingConfiguration as a JSON object whose three members are
 * named by the field descriptors below. Nested structures are handed to their own serializer
 * functions, one of which is the model-configuration serializer in this package.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.VectorSearchBedrockRerankingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVectorSearchBedrockRerankingConfigurationDocument(serializer: Serializer, input: VectorSearchBedrockRerankingConfiguration) {
    val METADATACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadataConfiguration"))
    val MODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("modelConfiguration"))
    val NUMBEROFRERANKEDRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRerankedResults"))
    // The object descriptor groups the three field descriptors, and serializeStruct is given it to
    // frame the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATACONFIGURATION_DESCRIPTOR)
        field(MODELCONFIGURATION_DESCRIPTOR)
        field(NUMBEROFRERANKEDRESULTS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when non-null, so an unset property is left out of the JSON
        // rather than sent as null, and an input with every property null yields an empty object.
        input.modelConfiguration?.let { field(MODELCONFIGURATION_DESCRIPTOR, it, ::serializeVectorSearchBedrockRerankingModelConfigurationDocument) }
        input.numberOfRerankedResults?.let { field(NUMBEROFRERANKEDRESULTS_DESCRIPTOR, it) }
        input.metadataConfiguration?.let { field(METADATACONFIGURATION_DESCRIPTOR, it, ::serializeMetadataConfigurationForRerankingDocument) }
    }
}
