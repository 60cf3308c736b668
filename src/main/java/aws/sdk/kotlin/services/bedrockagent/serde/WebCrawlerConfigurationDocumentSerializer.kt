package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a WebCrawlerConfiguration as a JSON object; each property is emitted only when non-null,
 * so an absent value produces no key rather than a JSON null.
 */
fun serializeWebCrawlerConfigurationDocument(serializer: Serializer, input: WebCrawlerConfiguration) {
    val crawlerLimitsDesc = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("crawlerLimits"))
    val exclusionFiltersDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exclusionFilters"))
    val inclusionFiltersDesc = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inclusionFilters"))
    val scopeDesc = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("scope"))
    val userAgentDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAgent"))
    val userAgentHeaderDesc = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userAgentHeader"))
   val OBJ_DESCRIPTOR_1 = SdkObjectDescriptor.build {
       field(crawlerLimitsDesc)
       field(exclusionFiltersDesc)
       field(inclusionFiltersDesc)
       field(scopeDesc)
       field(userAgentDesc)
       field(userAgentHeaderDesc)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR_1) {
        input.crawlerLimits?.let {field(crawlerLimitsDesc, it, ::serializeWebCrawlerLimitsDocument) }
        // Inclusion filters are written before exclusion filters, unlike the descriptor order;
        // JSON object keys are unordered, so this changes nothing for readers. An empty list still
        // yields an empty array.
        input.inclusionFilters?.let {listField(inclusionFiltersDesc) {
                for(el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.exclusionFilters?.let {listField(exclusionFiltersDesc) {
                for(el0 in it) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written through its string value, so unknown variants keep the text they
        // were read with.
        input.scope?.let {field(scopeDesc, it.value) }
        input.userAgent?.let {field(userAgentDesc, it) }
        input.userAgentHeader?.let {field(userAgentHeaderDesc, it) }
   }
}
