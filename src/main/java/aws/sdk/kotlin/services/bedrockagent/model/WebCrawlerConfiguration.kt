/*
 * Holds web crawler settings: limits, URL inclusion and exclusion filter lists, a scope value and
 * user agent strings. The caller sets these on the Builder in the companion invoke block, and
 * build copies each reference into a read-only property without checks.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WebCrawlerConfiguration private constructor(builder: Builder) {
    public val crawlerLimits: aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerLimits? = builder.crawlerLimits
    /**
     * Only the list reference is taken, so later changes to a mutable list passed in are visible
     * through this property.
     */
    public val exclusionFilters: List<kotlin.String>? = builder.exclusionFilters
    public val inclusionFilters: List<kotlin.String>? = builder.inclusionFilters
    /**
     * WebScopeType.fromValue wraps any string in SdkUnknown, since no named scope values are
     * defined.
     */
    public val scope: aws.sdk.kotlin.services.bedrockagent.model.WebScopeType? = builder.scope
    public val userAgent: kotlin.String? = builder.userAgent
    public val userAgentHeader: kotlin.String? = builder.userAgentHeader

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WebCrawlerConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var crawlerLimits: aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerLimits? = null
        public var exclusionFilters: List<kotlin.String>? = null
        public var inclusionFilters: List<kotlin.String>? = null
        public var scope: aws.sdk.kotlin.services.bedrockagent.model.WebScopeType? = null
        public var userAgent: kotlin.String? = null
        public var userAgentHeader: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WebCrawlerConfiguration = WebCrawlerConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
