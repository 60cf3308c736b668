/*
 * Reads a WebDataSourceConfiguration from a JSON object. Each of its two nested objects is
 * dispatched to its own document deserializer, and the results are collected in a builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.WebDataSourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWebDataSourceConfigurationDocument(deserializer: Deserializer): WebDataSourceConfiguration {
    val builder = WebDataSourceConfiguration.Builder()
    val CRAWLERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("crawlerConfiguration"))
    val SOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLERCONFIGURATION_DESCRIPTOR)
        field(SOURCECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The nested deserializers receive this same deserializer and read the inner object in
        // place, so the loop resumes at the next key of this object; unknown keys are skipped with
        // skipValue.
        loop@while(true) {
            when (findNextFieldIndex()) {
                CRAWLERCONFIGURATION_DESCRIPTOR.index -> builder.crawlerConfiguration = deserializeWebCrawlerConfigurationDocument(deserializer)
                SOURCECONFIGURATION_DESCRIPTOR.index -> builder.sourceConfiguration = deserializeWebSourceConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key missing from the input leaves its builder property unset when correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}
