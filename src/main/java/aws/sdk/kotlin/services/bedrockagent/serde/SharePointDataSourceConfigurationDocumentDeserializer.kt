/*
 * Reads a SharePointDataSourceConfiguration from a JSON object. The nested crawlerConfiguration
 * object goes to its own document deserializer, and all other keys are ignored.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SharePointDataSourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSharePointDataSourceConfigurationDocument(deserializer: Deserializer): SharePointDataSourceConfiguration {
    val builder = SharePointDataSourceConfiguration.Builder()
    val CRAWLERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("crawlerConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLERCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is handed the same deserializer. It consumes the whole nested
                // object and leaves the stream at this object's next key, so the loop can
                // continue.
                CRAWLERCONFIGURATION_DESCRIPTOR.index -> builder.crawlerConfiguration = deserializeSharePointCrawlerConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied after the loop, when all present keys have been stored, and just
    // before build.
    builder.correctErrors()
    return builder.build()
}
