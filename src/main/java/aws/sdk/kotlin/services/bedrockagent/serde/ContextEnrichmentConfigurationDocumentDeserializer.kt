/*
 * Reads a ContextEnrichmentConfiguration, taking only the "enrichmentStrategyConfiguration" object
 * and skipping any other key. The nested value is parsed by its own document deserializer on the
 * same reader, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ContextEnrichmentConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContextEnrichmentConfigurationDocument(deserializer: Deserializer): ContextEnrichmentConfiguration {
    val builder = ContextEnrichmentConfiguration.Builder()
    val ENRICHMENTSTRATEGYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("enrichmentStrategyConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENRICHMENTSTRATEGYCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later object replaces the earlier one in the
                // builder.
                ENRICHMENTSTRATEGYCONFIGURATION_DESCRIPTOR.index -> builder.enrichmentStrategyConfiguration = deserializeEnrichmentStrategyConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the loop ends, so fixes see the final field values.
    builder.correctErrors()
    return builder.build()
}
