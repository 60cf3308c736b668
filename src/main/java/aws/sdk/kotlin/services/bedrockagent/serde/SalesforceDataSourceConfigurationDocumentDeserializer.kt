/*
 * Reads a SalesforceDataSourceConfiguration from the given Deserializer. Two nested structs are
 * recognised. crawlerConfiguration goes to deserializeSalesforceCrawlerConfigurationDocument,
 * which in turn reads filterConfiguration. sourceConfiguration goes to
 * deserializeSalesforceSourceConfigurationDocument. Keys outside these are skipped, and
 * correctErrors runs before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SalesforceDataSourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSalesforceDataSourceConfigurationDocument(deserializer: Deserializer): SalesforceDataSourceConfiguration {
    val builder = SalesforceDataSourceConfiguration.Builder()
    val CRAWLERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("crawlerConfiguration"))
    val SOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLERCONFIGURATION_DESCRIPTOR)
        field(SOURCECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"crawlerConfiguration": {"filterConfiguration": {...}},
                // "sourceConfiguration": {...}}, the crawler branch nests three readers deep. Each
                // level consumes its own object before the outer loop fetches the next key, in
                // whichever order the keys arrive.
                CRAWLERCONFIGURATION_DESCRIPTOR.index -> builder.crawlerConfiguration = deserializeSalesforceCrawlerConfigurationDocument(deserializer)
                SOURCECONFIGURATION_DESCRIPTOR.index -> builder.sourceConfiguration = deserializeSalesforceSourceConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
