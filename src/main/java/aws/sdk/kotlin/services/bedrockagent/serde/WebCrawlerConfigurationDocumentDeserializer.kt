/*
 * Reads a WebCrawlerConfiguration. crawlerLimits goes to its own deserializer, the two filter
 * arrays become lists of strings, scope is mapped to WebScopeType, and the two user agent values
 * are plain strings. Every member is optional and may appear in any order, and unknown members are
 * skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.WebScopeType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeWebCrawlerConfigurationDocument(deserializer: Deserializer): WebCrawlerConfiguration {
    val builder = WebCrawlerConfiguration.Builder()
    val CRAWLERLIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("crawlerLimits"))
    val EXCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exclusionFilters"))
    val INCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inclusionFilters"))
    // scope is declared as an Enum but is read as a string and converted by
    // WebScopeType.fromValue, so the enum mapping happens after parsing.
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
    // The loop runs until findNextFieldIndex returns null; a member repeated in the input
    // overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CRAWLERLIMITS_DESCRIPTOR.index -> builder.crawlerLimits = deserializeWebCrawlerLimitsDocument(deserializer)
                // A fresh list is built each time the member occurs. An empty array gives an empty
                // list, while an absent member leaves exclusionFilters unset.
                EXCLUSIONFILTERS_DESCRIPTOR.index -> builder.exclusionFilters =
                    deserializer.deserializeList(EXCLUSIONFILTERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element, as in ["a", null], throws DeserializationException
                            // instead of adding a null, so the list holds only strings.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'exclusionFilters'.")
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // Handled the same way as exclusionFilters, with an error message that names
                // inclusionFilters.
                INCLUSIONFILTERS_DESCRIPTOR.index -> builder.inclusionFilters =
                    deserializer.deserializeList(INCLUSIONFILTERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'inclusionFilters'.")
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // fromValue receives the raw text, and an absent scope leaves the member unset.
                SCOPE_DESCRIPTOR.index -> builder.scope = WebScopeType.fromValue(deserializeString())
                USERAGENT_DESCRIPTOR.index -> builder.userAgent = deserializeString()
                // userAgent and userAgentHeader have separate JSON names, and each one sets only
                // its own member.
                USERAGENTHEADER_DESCRIPTOR.index -> builder.userAgentHeader = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
