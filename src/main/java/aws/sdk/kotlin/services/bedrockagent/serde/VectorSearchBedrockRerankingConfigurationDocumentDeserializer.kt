/*
 * Reads a JSON object into a VectorSearchBedrockRerankingConfiguration through its Builder. A loop
 * asks the deserializer for the index of each next field and matches it against the descriptors.
 * Nested structures go to their own deserializer functions, and the integer is read directly.
 * Unknown fields are skipped, and the loop stops when no field is left. The builder is corrected
 * and then built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.VectorSearchBedrockRerankingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeVectorSearchBedrockRerankingConfigurationDocument(deserializer: Deserializer): VectorSearchBedrockRerankingConfiguration {
    val builder = VectorSearchBedrockRerankingConfiguration.Builder()
    val METADATACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metadataConfiguration"))
    val MODELCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("modelConfiguration"))
    val NUMBEROFRERANKEDRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("numberOfRerankedResults"))

    // The descriptor indexes that the when branches match come from registering these fields in
    // this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATACONFIGURATION_DESCRIPTOR)
        field(MODELCONFIGURATION_DESCRIPTOR)
        field(NUMBEROFRERANKEDRESULTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields may come in any order. If a key repeats, the later value overwrites the
            // earlier one on the builder.
            when(findNextFieldIndex()) {
                METADATACONFIGURATION_DESCRIPTOR.index -> builder.metadataConfiguration = deserializeMetadataConfigurationForRerankingDocument(deserializer)
                MODELCONFIGURATION_DESCRIPTOR.index -> builder.modelConfiguration = deserializeVectorSearchBedrockRerankingModelConfigurationDocument(deserializer)
                NUMBEROFRERANKEDRESULTS_DESCRIPTOR.index -> builder.numberOfRerankedResults = deserializeInt()
                // A null index means the object has no more fields, so the labeled break leaves
                // the while loop, not just the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read and before build, so it sees the finished
    // builder state.
    builder.correctErrors()
    return builder.build()
}
