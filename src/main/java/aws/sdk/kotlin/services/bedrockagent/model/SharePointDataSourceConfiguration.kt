/*
 * Holds an optional SharePoint crawler configuration, copied from the Builder by build(); no field
 * is required and correctErrors does nothing.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SharePointDataSourceConfiguration private constructor(builder: Builder) {
    public val crawlerConfiguration: aws.sdk.kotlin.services.bedrockagent.model.SharePointCrawlerConfiguration? = builder.crawlerConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SharePointDataSourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var crawlerConfiguration: aws.sdk.kotlin.services.bedrockagent.model.SharePointCrawlerConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SharePointDataSourceConfiguration = SharePointDataSourceConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
