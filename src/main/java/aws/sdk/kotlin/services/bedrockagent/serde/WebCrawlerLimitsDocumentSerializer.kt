/*
 * Writes a WebCrawlerLimits as a JSON object with the integer keys maxPages and rateLimit, the
 * same names the matching deserializer reads.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWebCrawlerLimitsDocument(serializer: Serializer, input: WebCrawlerLimits) {
    val MAXPAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxPages"))
    val RATELIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rateLimit"))
   val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
       field(MAXPAGES_DESCRIPTOR)
       field(RATELIMIT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each limit is emitted only when it is set, so with both null the output is an empty
        // object.
        input.rateLimit?.let {field(RATELIMIT_DESCRIPTOR, it) }
        input.maxPages?.let {field(MAXPAGES_DESCRIPTOR, it) }
   }
}
