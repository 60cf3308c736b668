/*
 * Writes a ContextEnrichmentConfiguration as a structure holding at most the
 * "enrichmentStrategyConfiguration" member, whose contents come from
 * serializeEnrichmentStrategyConfigurationDocument. This is the same name the matching
 * deserializer reads.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ContextEnrichmentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContextEnrichmentConfigurationDocument(serializer: Serializer, input: ContextEnrichmentConfiguration) {
    val ENRICHMENTSTRATEGYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("enrichmentStrategyConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENRICHMENTSTRATEGYCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null strategy configuration is left out, and the result is then a structure with no
        // members.
        input.enrichmentStrategyConfiguration?.let { field(ENRICHMENTSTRATEGYCONFIGURATION_DESCRIPTOR, it, ::serializeEnrichmentStrategyConfigurationDocument) }
    }
}
