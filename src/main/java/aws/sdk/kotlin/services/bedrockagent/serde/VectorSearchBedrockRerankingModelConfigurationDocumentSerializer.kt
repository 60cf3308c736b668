/*
 * Writes a VectorSearchBedrockRerankingModelConfiguration as a JSON object, using the same member
 * names that the deserializer in this package reads.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.VectorSearchBedrockRerankingModelConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVectorSearchBedrockRerankingModelConfigurationDocument(serializer: Serializer, input: VectorSearchBedrockRerankingModelConfiguration) {
    val ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalModelRequestFields"))
    val MODELARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR)
        field(MODELARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // modelArn is passed straight through with no null check, unlike the map below.
        field(MODELARN_DESCRIPTOR, input.modelArn)
        // The map member is left out entirely when null, while an empty map still writes an empty
        // JSON object.
        if (input.additionalModelRequestFields != null) {
            mapField(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR) {
                // Entries are written in the map's iteration order, with each Document value
                // serialized as it stands.
                input.additionalModelRequestFields.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
