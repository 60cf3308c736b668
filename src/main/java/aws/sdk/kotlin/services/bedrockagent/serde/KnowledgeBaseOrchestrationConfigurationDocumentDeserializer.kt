/*
 * Reads one JSON object into a KnowledgeBaseOrchestrationConfiguration by filling a builder field
 * by field. Four field descriptors are grouped into one object descriptor, and each field index
 * the reader reports is matched against them. The nested structs are handed to their own document
 * deserializers on the same deserializer, so each call consumes exactly its sub-object.
 * additionalModelRequestFields is read inline as a map of String to Document. Fields with no
 * matching descriptor are skipped, and the builder is corrected and built only after the object
 * ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseOrchestrationConfiguration
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeKnowledgeBaseOrchestrationConfigurationDocument(deserializer: Deserializer): KnowledgeBaseOrchestrationConfiguration {
    val builder = KnowledgeBaseOrchestrationConfiguration.Builder()
    val ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalModelRequestFields"))
    val INFERENCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceConfig"))
    val PERFORMANCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("performanceConfig"))
    val PROMPTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("promptTemplate"))
    // The when branches below compare against each descriptor's index, so a descriptor must be
    // registered here for its branch to ever match.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR)
        field(INFERENCECONFIG_DESCRIPTOR)
        field(PERFORMANCECONFIG_DESCRIPTOR)
        field(PROMPTTEMPLATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A known name yields its descriptor's index, and the end of the object yields null;
            // any other name goes to skipValue, which consumes its value so the next read starts
            // at the following field.
            when(findNextFieldIndex()) {
                ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR.index -> builder.additionalModelRequestFields =
                    deserializer.deserializeMap(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, Document>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // An entry with no value, such as {"k": null}, fails the whole call
                            // instead of storing a null, so the map never holds null values.
                            val v0 = if (nextHasValue()) { deserializeDocument() } else { throw DeserializationException("Invalid server response, missing required field from 'additionalModelRequestFields'.") }
                            // If a key repeats, the later value overwrites the earlier one.
                            map0[k0] = v0
                        }
                        map0
                    }
                INFERENCECONFIG_DESCRIPTOR.index -> builder.inferenceConfig = deserializePromptInferenceConfigurationDocument(deserializer)
                PERFORMANCECONFIG_DESCRIPTOR.index -> builder.performanceConfig = deserializePerformanceConfigurationDocument(deserializer)
                PROMPTTEMPLATE_DESCRIPTOR.index -> builder.promptTemplate = deserializeKnowledgeBasePromptTemplateDocument(deserializer)
                // This is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once every field has been read, so it sees the complete builder state.
    builder.correctErrors()
    return builder.build()
}
