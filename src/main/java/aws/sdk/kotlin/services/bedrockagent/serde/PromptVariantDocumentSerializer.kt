/*
 * Writes one PromptVariant as a JSON object through the given Serializer. Field descriptors and
 * the object descriptor are rebuilt on every call and then drive serializeStruct. Name and
 * templateType are always written, while every optional field is written only when it is non-null.
 * Nested structures and metadata entries are handed to their own document serializer functions.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptVariant
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializePromptVariantDocument(serializer: Serializer, input: PromptVariant) {
    val ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Document, JsonSerialName("additionalModelRequestFields"))
    val GENAIRESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("genAiResource"))
    val INFERENCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceConfiguration"))
    val METADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metadata"))
    val MODELID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("modelId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TEMPLATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("templateConfiguration"))
    val TEMPLATETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("templateType"))

    // Registers every key the object may hold, including ones left out for a given input, so any
    // new field needs both a descriptor here and a write below.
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

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // These two are written with no null check, so every output object carries name and
        // templateType, the enum as its raw string value.
        field(NAME_DESCRIPTOR, input.name)
        field(TEMPLATETYPE_DESCRIPTOR, input.templateType.value)
        // A null optional is skipped entirely, so the key is absent from the JSON rather than
        // written as null.
        input.templateConfiguration?.let {field(TEMPLATECONFIGURATION_DESCRIPTOR, it, ::serializePromptTemplateConfigurationDocument)}
        input.modelId?.let{field(MODELID_DESCRIPTOR, it)}
        input.inferenceConfiguration?.let {field(INFERENCECONFIGURATION_DESCRIPTOR, it, ::serializePromptInferenceConfigurationDocument)}
        // Only a null list is skipped; an empty list still produces an empty JSON array under
        // "metadata".
        input.metadata?.let{ metadata ->
            listField(METADATA_DESCRIPTOR) {
                for (el0 in metadata) {
                    // Each entry is wrapped so the list writer can call
                    // serializePromptMetadataEntryDocument for it in order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePromptMetadataEntryDocument))
                }
            }
        }
        // Declared with SerialKind.Document, so the value is written as free-form JSON with no
        // nested serializer.
        input.additionalModelRequestFields?.let{field(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR, it)}
        input.genAiResource?.let{field(GENAIRESOURCE_DESCRIPTOR, it, ::serializePromptGenAiResourceDocument)}
    }
}
