/*
 * Wraps an optional crawl filter configuration for SharePoint crawling. The caller sets
 * filterConfiguration on the Builder in the invoke block, and build() copies it into the read-only
 * property. Since nothing is required, build() cannot throw and correctErrors makes no change.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SharePointCrawlerConfiguration private constructor(builder: Builder) {
    public val filterConfiguration: aws.sdk.kotlin.services.bedrockagent.model.CrawlFilterConfiguration? = builder.filterConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SharePointCrawlerConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filterConfiguration: aws.sdk.kotlin.services.bedrockagent.model.CrawlFilterConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SharePointCrawlerConfiguration = SharePointCrawlerConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
