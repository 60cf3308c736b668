/*
 * Writes a VectorIngestionConfiguration as a JSON-style struct through the Serializer. It
 * registers four Struct field descriptors in an object descriptor, then hands each present member
 * to its own nested serialize function. The descriptors are local, so they are rebuilt on every
 * call.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeVectorIngestionConfigurationDocument(serializer: Serializer, input: VectorIngestionConfiguration) {
    // Each descriptor pairs the Struct kind with the JSON key that its value is written under.
    val CHUNKINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("chunkingConfiguration"))
    val CONTEXTENRICHMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contextEnrichmentConfiguration"))
    val CUSTOMTRANSFORMATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customTransformationConfiguration"))
    val PARSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parsingConfiguration"))
    
    // The object descriptor must list every field descriptor that the struct block below writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHUNKINGCONFIGURATION_DESCRIPTOR)
        field(CONTEXTENRICHMENTCONFIGURATION_DESCRIPTOR)
        field(CUSTOMTRANSFORMATIONCONFIGURATION_DESCRIPTOR)
        field(PARSINGCONFIGURATION_DESCRIPTOR)
    }
    
    // Members are written in the order chunking, custom transformation, parsing, context
    // enrichment, which differs from the descriptor order. A null member is skipped rather than
    // written as null, so an all-null input yields an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.chunkingConfiguration?.let { field(CHUNKINGCONFIGURATION_DESCRIPTOR, it, ::serializeChunkingConfigurationDocument) }
        input.customTransformationConfiguration?.let { field(CUSTOMTRANSFORMATIONCONFIGURATION_DESCRIPTOR, it, ::serializeCustomTransformationConfigurationDocument) }
        input.parsingConfiguration?.let { field(PARSINGCONFIGURATION_DESCRIPTOR, it, ::serializeParsingConfigurationDocument) }
        input.contextEnrichmentConfiguration?.let { field(CONTEXTENRICHMENTCONFIGURATION_DESCRIPTOR, it, ::serializeContextEnrichmentConfigurationDocument) }
    }
}
