/*
 * Pairs a crawler configuration with a source configuration for a web data source. Both are
 * optional and are set on the Builder.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class WebDataSourceConfiguration private constructor(builder: Builder) {
    public val crawlerConfiguration: aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerConfiguration? = builder.crawlerConfiguration
    public val sourceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.WebSourceConfiguration? = builder.sourceConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): WebDataSourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var crawlerConfiguration: aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerConfiguration? = null
        public var sourceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.WebSourceConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WebDataSourceConfiguration = WebDataSourceConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
