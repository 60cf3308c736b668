package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains configurations to connect to a data source.
 */
public class DataSourceConfiguration private constructor(builder: Builder) {
    /**
     * The configuration information to connect to Confluence as your data source.
     */
    public val confluenceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ConfluenceDataSourceConfiguration? = builder.confluenceConfiguration
    /**
     * The configuration information to use a managed knowledge base connector as your data source.
     */
    public val managedKnowledgeBaseConnectorConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ManagedKnowledgeBaseConnectorConfiguration? = builder.managedKnowledgeBaseConnectorConfiguration
    /**
     * The configuration information to connect to Amazon S3 as your data source.
     */
    public val s3Configuration: aws.sdk.kotlin.services.bedrockagent.model.S3DataSourceConfiguration? = builder.s3Configuration
    /**
     * The configuration information to connect to Salesforce as your data source.
     */
    public val salesforceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.SalesforceDataSourceConfiguration? = builder.salesforceConfiguration
    /**
     * The configuration information to connect to SharePoint as your data source.
     */
    public val sharePointConfiguration: aws.sdk.kotlin.services.bedrockagent.model.SharePointDataSourceConfiguration? = builder.sharePointConfiguration
    /**
     * The type of the data source location.
     */
    public val type: aws.sdk.kotlin.services.bedrockagent.model.DataSourceType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    /**
     * The configuration information to connect to Web Pages as your data source.
     */
    public val webConfiguration: aws.sdk.kotlin.services.bedrockagent.model.WebDataSourceConfiguration? = builder.webConfiguration

    public companion object {
        /**
         * Enables DataSourceConfiguration { type = ... } syntax. It fails in build() if block
         * never sets type.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration = Builder().apply(block).build()
    }

    /**
     * Nested values print through their own toString. Only the last field is written without a
     * trailing comma.
     */
    override fun toString(): String = buildString {
        append("DataSourceConfiguration(")
        append("confluenceConfiguration=$confluenceConfiguration,")
        append("managedKnowledgeBaseConnectorConfiguration=$managedKnowledgeBaseConnectorConfiguration,")
        append("s3Configuration=$s3Configuration,")
        append("salesforceConfiguration=$salesforceConfiguration,")
        append("sharePointConfiguration=$sharePointConfiguration,")
        append("type=$type,")
        append("webConfiguration=$webConfiguration")
        append(")")
    }

    /**
     * Null fields count as 0, and fields are combined in the same order equals compares them.
     * Example: with only type set to a value whose hash is h, the steps give h and then 31 * h +
     * 0, so the result is 31 * h.
     */
    override fun hashCode(): Int {
        var result = confluenceConfiguration?.hashCode() ?: 0
        result = 31 * result + (managedKnowledgeBaseConnectorConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3Configuration?.hashCode() ?: 0)
        result = 31 * result + (salesforceConfiguration?.hashCode() ?: 0)
        result = 31 * result + (sharePointConfiguration?.hashCode() ?: 0)
        result = 31 * result + (type.hashCode())
        result = 31 * result + (webConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so the relation stays symmetric.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration

        if (confluenceConfiguration != other.confluenceConfiguration) return false
        if (managedKnowledgeBaseConnectorConfiguration != other.managedKnowledgeBaseConnectorConfiguration) return false
        if (s3Configuration != other.s3Configuration) return false
        if (salesforceConfiguration != other.salesforceConfiguration) return false
        if (sharePointConfiguration != other.sharePointConfiguration) return false
        if (type != other.type) return false
        if (webConfiguration != other.webConfiguration) return false

        return true
    }

    /**
     * Seeds a builder from this instance, then lets block override fields. Nested configurations
     * are shared by reference, not rebuilt. Leaving type unset in block keeps the original type,
     * so this does not throw.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The configuration information to connect to Confluence as your data source.
         */
        public var confluenceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ConfluenceDataSourceConfiguration? = null
        /**
         * The configuration information to use a managed knowledge base connector as your data source.
         */
        public var managedKnowledgeBaseConnectorConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ManagedKnowledgeBaseConnectorConfiguration? = null
        /**
         * The configuration information to connect to Amazon S3 as your data source.
         */
        public var s3Configuration: aws.sdk.kotlin.services.bedrockagent.model.S3DataSourceConfiguration? = null
        /**
         * The configuration information to connect to Salesforce as your data source.
         */
        public var salesforceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.SalesforceDataSourceConfiguration? = null
        /**
         * The configuration information to connect to SharePoint as your data source.
         */
        public var sharePointConfiguration: aws.sdk.kotlin.services.bedrockagent.model.SharePointDataSourceConfiguration? = null
        /**
         * The type of the data source location.
         */
        public var type: aws.sdk.kotlin.services.bedrockagent.model.DataSourceType? = null
        /**
         * The configuration information to connect to Web Pages as your data source.
         */
        public var webConfiguration: aws.sdk.kotlin.services.bedrockagent.model.WebDataSourceConfiguration? = null

        // @PublishedApi because the public inline copy() calls this constructor and build() from
        // the caller's code.
        @PublishedApi
        internal constructor()

        // Copies each field reference as is. Builder and constructor must list the same fields, or
        // copy() silently drops the missing one.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration) : this() {
            this.confluenceConfiguration = x.confluenceConfiguration
            this.managedKnowledgeBaseConnectorConfiguration = x.managedKnowledgeBaseConnectorConfiguration
            this.s3Configuration = x.s3Configuration
            this.salesforceConfiguration = x.salesforceConfiguration
            this.sharePointConfiguration = x.sharePointConfiguration
            this.type = x.type
            this.webConfiguration = x.webConfiguration
        }

        // Throws IllegalArgumentException when type is still null, because the constructor runs
        // requireNotNull on it. Every other field may be left null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration = DataSourceConfiguration(this)

        /**
         * The configuration information to connect to Confluence as your data source.
         */
        public inline fun confluenceConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.ConfluenceDataSourceConfiguration.Builder.() -> Unit) {
            // Replaces any value already set with a new one built only from block. Fields of an
            // earlier value are not merged in.
            this.confluenceConfiguration = awsSdkKotlinServicesBedrockagentModelConfluenceDataSourceConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The configuration information to use a managed knowledge base connector as your data source.
         */
        public inline fun managedKnowledgeBaseConnectorConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.ManagedKnowledgeBaseConnectorConfiguration.Builder.() -> Unit) {
            this.managedKnowledgeBaseConnectorConfiguration = awsSdkKotlinServicesBedrockagentModelManagedKnowledgeBaseConnectorConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The configuration information to connect to Amazon S3 as your data source.
         */
        public inline fun s3Configuration(block: aws.sdk.kotlin.services.bedrockagent.model.S3DataSourceConfiguration.Builder.() -> Unit) {
            this.s3Configuration = awsSdkKotlinServicesBedrockagentModelS3DataSourceConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The configuration information to connect to Salesforce as your data source.
         */
        public inline fun salesforceConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.SalesforceDataSourceConfiguration.Builder.() -> Unit) {
            this.salesforceConfiguration = awsSdkKotlinServicesBedrockagentModelSalesforceDataSourceConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The configuration information to connect to SharePoint as your data source.
         */
        public inline fun sharePointConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.SharePointDataSourceConfiguration.Builder.() -> Unit) {
            this.sharePointConfiguration = awsSdkKotlinServicesBedrockagentModelSharePointDataSourceConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The configuration information to connect to Web Pages as your data source.
         */
        public inline fun webConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.WebDataSourceConfiguration.Builder.() -> Unit) {
            this.webConfiguration = awsSdkKotlinServicesBedrockagentModelWebDataSourceConfigurationDslBuilderRef.invoke(block)
        }

        // Fills a missing type with SdkUnknown("no value provided") so that build() does not
        // throw. Only type is patched; the other fields may stay null. It returns the same builder
        // so calls can be chained.
        internal fun correctErrors(): Builder {
            if (type == null) {
                type = aws.sdk.kotlin.services.bedrockagent.model.DataSourceType.SdkUnknown("no value provided")
            }
            return this
        }

    }
}

@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelConfluenceDataSourceConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.ConfluenceDataSourceConfiguration

@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelManagedKnowledgeBaseConnectorConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.ManagedKnowledgeBaseConnectorConfiguration

@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelS3DataSourceConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.S3DataSourceConfiguration

@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelSalesforceDataSourceConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.SalesforceDataSourceConfiguration

@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelSharePointDataSourceConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.SharePointDataSourceConfiguration

@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelWebDataSourceConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.WebDataSourceConfiguration
