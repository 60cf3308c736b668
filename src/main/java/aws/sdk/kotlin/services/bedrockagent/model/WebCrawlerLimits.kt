/*
 * Carries two optional integer crawl limits, a page cap and a rate limit, built through the
 * companion invoke block.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WebCrawlerLimits private constructor(builder: Builder) {
    /**
     * Neither value is range-checked, so zero or negative numbers reach the built object
     * unchanged.
     */
    public val maxPages: kotlin.Int? = builder.maxPages
    public val rateLimit: kotlin.Int? = builder.rateLimit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WebCrawlerLimits = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxPages: kotlin.Int? = null
        public var rateLimit: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WebCrawlerLimits = WebCrawlerLimits(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
