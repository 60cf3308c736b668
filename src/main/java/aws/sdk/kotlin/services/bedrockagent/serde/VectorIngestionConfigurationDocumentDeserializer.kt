/*
 * Reads a VectorIngestionConfiguration whose four members are each nested objects, passing each
 * one to its own document deserializer. Those calls read from the same deserializer the loop uses,
 * so after a nested object returns, the loop resumes with whatever member follows it. Members may
 * come in any order, unknown ones are skipped, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVectorIngestionConfigurationDocument(deserializer: Deserializer): VectorIngestionConfiguration {
    val builder = VectorIngestionConfiguration.Builder()
    val CHUNKINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("chunkingConfiguration"))
    val CONTEXTENRICHMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("contextEnrichmentConfiguration"))
    val CUSTOMTRANSFORMATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customTransformationConfiguration"))
    val PARSINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("parsingConfiguration"))
    // The descriptor assigns the indices that findNextFieldIndex returns; a JSON name not
    // registered here yields a value that falls through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHUNKINGCONFIGURATION_DESCRIPTOR)
        field(CONTEXTENRICHMENTCONFIGURATION_DESCRIPTOR)
        field(CUSTOMTRANSFORMATIONCONFIGURATION_DESCRIPTOR)
        field(PARSINGCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch replaces its builder member, and a member missing from the input
                // stays unset. For example, {"parsingConfiguration":{}} sets only
                // parsingConfiguration.
                CHUNKINGCONFIGURATION_DESCRIPTOR.index -> builder.chunkingConfiguration = deserializeChunkingConfigurationDocument(deserializer)
                CONTEXTENRICHMENTCONFIGURATION_DESCRIPTOR.index -> builder.contextEnrichmentConfiguration = deserializeContextEnrichmentConfigurationDocument(deserializer)
                CUSTOMTRANSFORMATIONCONFIGURATION_DESCRIPTOR.index -> builder.customTransformationConfiguration = deserializeCustomTransformationConfigurationDocument(deserializer)
                PARSINGCONFIGURATION_DESCRIPTOR.index -> builder.parsingConfiguration = deserializeParsingConfigurationDocument(deserializer)
                // Unknown members are skipped rather than failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
