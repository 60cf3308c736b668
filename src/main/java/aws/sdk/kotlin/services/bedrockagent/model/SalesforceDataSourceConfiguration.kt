package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration information to connect to Salesforce as your data source.
 */
public class SalesforceDataSourceConfiguration private constructor(builder: Builder) {
    /**
     * The crawler configuration for the Salesforce data source.
     */
    public val crawlerConfiguration: SalesforceCrawlerConfiguration? = builder.crawlerConfiguration

    /**
     * The endpoint information to connect to your Salesforce data source.
     */
    public val sourceConfiguration: SalesforceSourceConfiguration? = builder.sourceConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SalesforceDataSourceConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SalesforceDataSourceConfiguration(")
        append("crawlerConfiguration=$crawlerConfiguration,")
        append("sourceConfiguration=$sourceConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        var result = crawlerConfiguration?.hashCode() ?: 0
        // Standard 31-multiplier combination with null counted as 0. For example, crawler hash 2
        // and source hash 5 give 31 * 2 + 5 = 67.
        result = 31 * result + (sourceConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so equality stays symmetric.
        if (other == null || this::class != other::class) return false

        other as SalesforceDataSourceConfiguration

        if (crawlerConfiguration != other.crawlerConfiguration) return false
        if (sourceConfiguration != other.sourceConfiguration) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): SalesforceDataSourceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The crawler configuration for the Salesforce data source.
         */
        public var crawlerConfiguration: SalesforceCrawlerConfiguration? = null

        /**
         * The endpoint information to connect to your Salesforce data source.
         */
        public var sourceConfiguration: SalesforceSourceConfiguration? = null

        @PublishedApi
        internal constructor()

        // Copies references only. Nested configurations are shared with x, not duplicated.
        @PublishedApi
        internal constructor(x: SalesforceDataSourceConfiguration) : this() {
            this.crawlerConfiguration = x.crawlerConfiguration
            this.sourceConfiguration = x.sourceConfiguration
        }

        // Performs no validation, so both fields may still be null after build.
        @PublishedApi
        internal fun build(): SalesforceDataSourceConfiguration = SalesforceDataSourceConfiguration(this)

        /**
         * The crawler configuration for the Salesforce data source.
         */
        public fun crawlerConfiguration(block: SalesforceCrawlerConfiguration.Builder.() -> Unit) {
            // Overwrites any previous crawlerConfiguration with a fresh instance. Settings from an
            // earlier value are not merged.
            this.crawlerConfiguration = awsSdkKotlinServicesBedrockagentModelSalesforceCrawlerConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The endpoint information to connect to your Salesforce data source.
         */
        public fun sourceConfiguration(block: SalesforceSourceConfiguration.Builder.() -> Unit) {
            // Same replace-not-merge behaviour as crawlerConfiguration.
            this.sourceConfiguration = awsSdkKotlinServicesBedrockagentModelSalesforceSourceConfigurationDslBuilderRef.invoke(block)
        }

        // No values are corrected for this shape; the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Companion references used by the builder DSL.
@JvmField
internal val awsSdkKotlinServicesBedrockagentModelSalesforceCrawlerConfigurationDslBuilderRef: SalesforceCrawlerConfiguration.Companion = SalesforceCrawlerConfiguration

/**
 * Holds the companion itself, so invoke(block) on it builds a SalesforceSourceConfiguration.
 */
@JvmField
internal val awsSdkKotlinServicesBedrockagentModelSalesforceSourceConfigurationDslBuilderRef: SalesforceSourceConfiguration.Companion = SalesforceSourceConfiguration
