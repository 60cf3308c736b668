/*
 * Reads a SalesforceCrawlerConfiguration from the given Deserializer. Only filterConfiguration is
 * declared, and its nested object is read by deserializeCrawlFilterConfigurationDocument on the
 * same deserializer. Other keys are skipped, and correctErrors runs once the loop meets a null
 * field index.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SalesforceCrawlerConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSalesforceCrawlerConfigurationDocument(deserializer: Deserializer): SalesforceCrawlerConfiguration {
    val builder = SalesforceCrawlerConfiguration.Builder()
    val FILTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filterConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object, so the next
                // findNextFieldIndex call here sees the key after filterConfiguration.
                FILTERCONFIGURATION_DESCRIPTOR.index -> builder.filterConfiguration = deserializeCrawlFilterConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
