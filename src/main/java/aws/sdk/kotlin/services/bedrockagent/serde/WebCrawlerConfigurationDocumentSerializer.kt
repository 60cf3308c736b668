/*
 * Writes a WebCrawlerConfiguration as a JSON object. Six field descriptors give the JSON key and
 * wire kind of each property, and the object descriptor groups them. serializeStruct then emits
 * each non-null property under its key, and crawlerLimits is handed to
 * serializeWebCrawlerLimitsDocument to write its nested object.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWebCrawlerConfigurationDocument(serializer: Serializer, input: WebCrawlerConfiguration) {
    // The descriptors are rebuilt on every call, and each key string is exactly what appears in
    // the output.
    val CRAWLERLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("crawlerLimits"))
    val EXCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exclusionFilters"))
    val INCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inclusionFilters"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))
    val USERAGENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAgent"))
    val USERAGENTHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAgentHeader"))
   val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
       field(CRAWLERLIMITS_DESCRIPTOR)
       field(EXCLUSIONFILTERS_DESCRIPTOR)
       field(INCLUSIONFILTERS_DESCRIPTOR)
       field(SCOPE_DESCRIPTOR)
       field(USERAGENT_DESCRIPTOR)
       field(USERAGENTHEADER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so its key is absent from the output rather than
        // written as null.
        input.crawlerLimits?.let {field(CRAWLERLIMITS_DESCRIPTOR, it, ::serializeWebCrawlerLimitsDocument) }
        // A non-null but empty list still emits its key with an empty array, because listField
        // runs and the loop adds no elements; each filter is written as a plain string.
        input.inclusionFilters?.let {listField(INCLUSIONFILTERS_DESCRIPTOR) {
                for(el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.exclusionFilters?.let {listField(EXCLUSIONFILTERS_DESCRIPTOR) {
                for(el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written through its value property rather than as the Kotlin object itself.
        input.scope?.let {field(SCOPE_DESCRIPTOR, it.value) }
        input.userAgent?.let {field(USERAGENT_DESCRIPTOR, it) }
        input.userAgentHeader?.let {field(USERAGENTHEADER_DESCRIPTOR, it) }
   }
}
