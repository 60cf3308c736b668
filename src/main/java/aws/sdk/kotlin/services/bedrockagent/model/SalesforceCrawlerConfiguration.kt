package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of specific content types of a crawler.
 */
public class SalesforceCrawlerConfiguration private constructor(builder: Builder) {
    /**
     * The configuration of filtering certain objects or content types of the data source.
     */
    public val filterConfiguration: CrawlFilterConfiguration? = builder.filterConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SalesforceCrawlerConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SalesforceCrawlerConfiguration(")
        append("filterConfiguration=$filterConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = filterConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison, so an instance never equals an object of any other class.
        if (other == null || this::class != other::class) return false

        other as SalesforceCrawlerConfiguration

        if (filterConfiguration != other.filterConfiguration) return false

        return true
    }

    /**
     * The builder starts from this instance's current values. Fields the block leaves alone keep
     * the same references as the original.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): SalesforceCrawlerConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The configuration of filtering certain objects or content types of the data source.
         */
        public var filterConfiguration: CrawlFilterConfiguration? = null

        // Published so the inline copy can call these members from outside the module.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SalesforceCrawlerConfiguration) : this() {
            this.filterConfiguration = x.filterConfiguration
        }

        @PublishedApi
        internal fun build(): SalesforceCrawlerConfiguration = SalesforceCrawlerConfiguration(this)

        /**
         * The configuration of filtering certain objects or content types of the data source.
         */
        public fun filterConfiguration(block: CrawlFilterConfiguration.Builder.() -> Unit) {
            // Replaces any earlier filterConfiguration with a new one built only from this block.
            // Nothing is merged.
            this.filterConfiguration = awsSdkKotlinServicesBedrockagentModelCrawlFilterConfigurationDslBuilderRef.invoke(block)
        }

        // No values are corrected for this shape; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion reference used by the builder DSL.
@JvmField
internal val awsSdkKotlinServicesBedrockagentModelCrawlFilterConfigurationDslBuilderRef: CrawlFilterConfiguration.Companion = CrawlFilterConfiguration
