/*
 * Reads a WebCrawlerLimits from a JSON object. It fills a builder as each key arrives and returns
 * the built value once the object ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerLimits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWebCrawlerLimitsDocument(deserializer: Deserializer): WebCrawlerLimits {
    val builder = WebCrawlerLimits.Builder()
    val MAXPAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxPages"))
    val RATELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rateLimit"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXPAGES_DESCRIPTOR)
        field(RATELIMIT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of the descriptor matching the next key, or null
        // when the object is exhausted; any other index is consumed with skipValue, so
        // unrecognized keys are passed over without failing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                MAXPAGES_DESCRIPTOR.index -> builder.maxPages = deserializeInt()
                RATELIMIT_DESCRIPTOR.index -> builder.rateLimit = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys may arrive in any order or be missing, and an absent key leaves its builder property
    // unset when correctErrors and build run.
    builder.correctErrors()
    return builder.build()
}
