/*
 * Reads a SharePointCrawlerConfiguration from JSON. It hands the nested filterConfiguration object
 * to deserializeCrawlFilterConfigurationDocument and skips any other member.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SharePointCrawlerConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSharePointCrawlerConfigurationDocument(deserializer: Deserializer): SharePointCrawlerConfiguration {
    val builder = SharePointCrawlerConfiguration.Builder()
    val FILTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filterConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it consumes the inner object in
                // place. The loop then resumes at the next member of this outer object.
                FILTERCONFIGURATION_DESCRIPTOR.index -> builder.filterConfiguration = deserializeCrawlFilterConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs even when filterConfiguration was absent, so the builder reaches build with that
    // member unset.
    builder.correctErrors()
    return builder.build()
}
