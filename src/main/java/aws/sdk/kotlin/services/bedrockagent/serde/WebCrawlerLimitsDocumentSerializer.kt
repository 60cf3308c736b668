package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a WebCrawlerLimits object, omitting null limits entirely; rateLimit is emitted first,
 * which is harmless since key order carries no meaning.
 */
fun serializeWebCrawlerLimitsDocument(serializer: Serializer, input: WebCrawlerLimits) {
    val maxPagesDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxPages"))
    val rateLimitDesc = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rateLimit"))
   val OBJ_DESCRIPTOR_1 = SdkObjectDescriptor.build {
       field(maxPagesDesc)
       field(rateLimitDesc)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR_1) {
        input.rateLimit?.let {field(rateLimitDesc, it) }
        input.maxPages?.let {field(maxPagesDesc, it) }
   }
}
