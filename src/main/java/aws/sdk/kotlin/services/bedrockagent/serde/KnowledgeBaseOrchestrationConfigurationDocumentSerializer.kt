/*
 * Writes a KnowledgeBaseOrchestrationConfiguration as a JSON object using the same four field
 * names that the matching deserializer reads. Each member is written only when it is non-null, so
 * absent members leave no key at all. Nested structs are delegated to their own serializer
 * functions, passed as function references. The write order differs from the descriptor order, and
 * the deserializer shown loops over fields in any order, so it still reads the output.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseOrchestrationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeKnowledgeBaseOrchestrationConfigurationDocument(serializer: Serializer, input: KnowledgeBaseOrchestrationConfiguration) {
    val ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("additionalModelRequestFields"))
    val INFERENCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inferenceConfig"))
    val PERFORMANCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("performanceConfig"))
    val PROMPTTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("promptTemplate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR)
        field(INFERENCECONFIG_DESCRIPTOR)
        field(PERFORMANCECONFIG_DESCRIPTOR)
        field(PROMPTTEMPLATE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.promptTemplate?.let { field(PROMPTTEMPLATE_DESCRIPTOR, it, ::serializeKnowledgeBasePromptTemplateDocument) }
        input.inferenceConfig?.let { field(INFERENCECONFIG_DESCRIPTOR, it, ::serializePromptInferenceConfigurationDocument) }
        // Only null omits the field; an empty map still writes "additionalModelRequestFields" as
        // an empty object.
        if (input.additionalModelRequestFields != null) {
            mapField(ADDITIONALMODELREQUESTFIELDS_DESCRIPTOR) {
                // Entries are written in the map's iteration order, and each Document value is
                // emitted as-is.
                input.additionalModelRequestFields.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.performanceConfig?.let { field(PERFORMANCECONFIG_DESCRIPTOR, it, ::serializePerformanceConfigurationDocument) }
    }
}
