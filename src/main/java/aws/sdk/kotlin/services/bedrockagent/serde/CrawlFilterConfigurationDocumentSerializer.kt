/*
 * Writes a CrawlFilterConfiguration as a JSON object whose only possible member is
 * patternObjectFilter, delegating the nested object to its own serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CrawlFilterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCrawlFilterConfigurationDocument(serializer: Serializer, input: CrawlFilterConfiguration) {
    val PATTERNOBJECTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("patternObjectFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATTERNOBJECTFILTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null filter is left out entirely rather than written as JSON null, so an unset
        // configuration serializes to an empty object.
        input.patternObjectFilter?.let { field(PATTERNOBJECTFILTER_DESCRIPTOR, it, ::serializePatternObjectFilterDocument) }
    }
}
