/*
 * Builds a PromptVariant from a JSON object by reading keys in whatever order they arrive and
 * storing each one in a PromptVariant.Builder. Nested members go to their own document readers,
 * including the union reader for templateConfiguration, and metadata is read element by element
 * into a list. Keys without a descriptor are skipped. After the object ends, correctErrors runs on
 * the builder and the variant is then built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptMetadataEntry
import aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateType
import aws.sdk.kotlin.services.bedrockagent.model.PromptVariant
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePromptVariantDocument(deserializer: Deserializer): PromptVariant {
    val builder = PromptVariant.Builder()
    val ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("additionalModelRequestFields"))
    val GENAIRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("genAiResource"))
    val INFERENCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceConfiguration"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadata"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("templateConfiguration"))
    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("templateType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR)
        field(GENAIRESOURCE_DESCRIPTOR)
        field(INFERENCECONFIGURATION_DESCRIPTOR)
        field(METADATA_DESCRIPTOR)
        field(MODELID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TEMPLATECONFIGURATION_DESCRIPTOR)
        field(TEMPLATETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                // Kept as an untyped document, because its descriptor kind is Document rather than
                // a fixed struct.
                ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR.index -> builder.additionalModelRequestFields = deserializeDocument()
                GENAIRESOURCE_DESCRIPTOR.index -> builder.genAiResource = deserializer.deserializePromptGenAiResourceDocument()
                INFERENCECONFIGURATION_DESCRIPTOR.index -> builder.inferenceConfiguration = deserializePromptInferenceConfigurationDocument(deserializer)
                // Collects the entries in order into a fresh list, so an empty JSON array yields
                // an empty list, not null.
                METADATA_DESCRIPTOR.index -> builder.metadata = deserializer.deserializeList(METADATA_DESCRIPTOR) {
                    val col0 = mutableListOf<PromptMetadataEntry>()
                    while (hasNextElement()) {
                        // A null element is rejected, so a single JSON null inside the array fails
                        // the whole variant.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'metadata'.")
                        val el0 = deserializePromptMetadataEntryDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                MODELID_DESCRIPTOR.index -> builder.modelId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TEMPLATECONFIGURATION_DESCRIPTOR.index -> builder.templateConfiguration = deserializePromptTemplateConfigurationDocument(deserializer)
                // The enum arrives as its wire string and is mapped through
                // PromptTemplateType.fromValue.
                TEMPLATETYPE_DESCRIPTOR.index -> builder.templateType = deserializeString().let { PromptTemplateType.fromValue(it) }
                // A null index marks the end of the object and ends the loop.
                null -> break
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been read, so it sees the final builder state just before
    // build is called.
    builder.correctErrors()
    return builder.build()
}
