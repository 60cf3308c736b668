/*
 * Reads the RerankingMetadataSelectiveModeConfiguration union from a JSON object, where a key
 * names the chosen member. Each recognised key replaces the held value with that member, built
 * from a list of FieldForReranking entries read by deserializeFieldForRerankingDocument, and
 * unrecognised keys set SdkUnknown. Because every key overwrites the previous result, the last key
 * in the object decides the outcome.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FieldForReranking
import aws.sdk.kotlin.services.bedrockagent.model.RerankingMetadataSelectiveModeConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRerankingMetadataSelectiveModeConfigurationDocument(deserializer: Deserializer): RerankingMetadataSelectiveModeConfiguration {
    // Stays null until some key is seen, which is how an empty object is detected at the end.
    var value: RerankingMetadataSelectiveModeConfiguration? = null
    val FIELDSTOEXCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fieldsToExclude"))
    val FIELDSTOINCLUDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fieldsToInclude"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey marks the __type key as one to ignore when matching members.
        trait(IgnoreKey("__type"))
        field(FIELDSTOEXCLUDE_DESCRIPTOR)
        field(FIELDSTOINCLUDE_DESCRIPTOR)
    }

    val rfd0 = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        when (rfd0.findNextFieldIndex()) {
            FIELDSTOEXCLUDE_DESCRIPTOR.index -> {
                value = RerankingMetadataSelectiveModeConfiguration.FieldsToExclude(
                    deserializer.deserializeList(FIELDSTOEXCLUDE_DESCRIPTOR) {
                        val col0 = ArrayList<FieldForReranking>()
                        while (hasNextElement()) {
                            // A JSON null inside the list fails the whole read rather than being
                            // dropped or kept as a null element.
                            val el0 = if (nextHasValue()) { deserializeFieldForRerankingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'fieldsToExclude'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                )
        }
            FIELDSTOINCLUDE_DESCRIPTOR.index -> {
                value = RerankingMetadataSelectiveModeConfiguration.FieldsToInclude(
                    deserializer.deserializeList(FIELDSTOINCLUDE_DESCRIPTOR) {
                        val col0 = ArrayList<FieldForReranking>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeFieldForRerankingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'fieldsToInclude'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                )
        }
            null -> break@loop
            else -> {
                rfd0.skipValue()
                value = RerankingMetadataSelectiveModeConfiguration.SdkUnknown
            }
        }
    }
    // An empty object {} leaves value null and raises DeserializationException here.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: RerankingMetadataSelectiveModeConfiguration")
}
