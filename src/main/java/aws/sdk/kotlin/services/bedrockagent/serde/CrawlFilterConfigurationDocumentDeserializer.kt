/*
 * Reads a JSON object into a CrawlFilterConfiguration by filling a builder, recognizing only the
 * patternObjectFilter member and handing its nested object to the PatternObjectFilter reader on
 * the same deserializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CrawlFilterConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCrawlFilterConfigurationDocument(deserializer: Deserializer): CrawlFilterConfiguration {
    val builder = CrawlFilterConfiguration.Builder()
    val PATTERNOBJECTFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("patternObjectFilter"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PATTERNOBJECTFILTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole sub-object from the shared stream, so the
                // loop resumes at the next key; a repeated key overwrites the earlier value in the
                // builder.
                PATTERNOBJECTFILTER_DESCRIPTOR.index -> builder.patternObjectFilter = deserializePatternObjectFilterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
