/*
 * Writes a RerankingMetadataSelectiveModeConfiguration, a sealed union, as a struct with one list
 * member. The variant of input picks the key, either fieldsToExclude or fieldsToInclude. Every
 * element of its value is written by serializeFieldForRerankingDocument, wrapped through
 * asSdkSerializable.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RerankingMetadataSelectiveModeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRerankingMetadataSelectiveModeConfigurationDocument(serializer: Serializer, input: RerankingMetadataSelectiveModeConfiguration) {
    val FIELDSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fieldsToExclude"))
    val FIELDSTOINCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fieldsToInclude"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDSTOEXCLUDE_DESCRIPTOR)
        field(FIELDSTOINCLUDE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        when (input) {
            is RerankingMetadataSelectiveModeConfiguration.FieldsToExclude -> listField(FIELDSTOEXCLUDE_DESCRIPTOR) {
                // An empty value list still emits the key with an empty list. A list of two
                // entries writes two elements, in list order.
                for (el0 in input.value) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFieldForRerankingDocument))
                }
            }
            is RerankingMetadataSelectiveModeConfiguration.FieldsToInclude -> listField(FIELDSTOINCLUDE_DESCRIPTOR) {
                for (el0 in input.value) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFieldForRerankingDocument))
                }
            }
            is RerankingMetadataSelectiveModeConfiguration.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
