/*
 * Holds the fields of one data source as read-only properties, each read once from a mutable
 * Builder when the private constructor runs. The companion invoke creates that Builder, runs the
 * caller's block on it, and then builds. Reassigning a builder property after build does not
 * change an already built DataSource. Every field is nullable, so build never fails on missing
 * values, and unset fields stay null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Only Builder.build can call this constructor. The class does not override equals, hashCode or
 * toString, so two instances with identical fields are still unequal under ==, because comparison
 * is by reference.
 */
public class DataSource private constructor(builder: Builder) {
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val dataDeletionPolicy: aws.sdk.kotlin.services.bedrockagent.model.DataDeletionPolicy? = builder.dataDeletionPolicy
    public val dataSourceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration? = builder.dataSourceConfiguration
    public val dataSourceId: kotlin.String? = builder.dataSourceId
    public val description: kotlin.String? = builder.description
    /**
     * Stores the same list reference the builder held. Null means unset, which is distinct from an
     * empty list.
     */
    public val failureReasons: List<kotlin.String>? = builder.failureReasons
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val name: kotlin.String? = builder.name
    public val serverSideEncryptionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ServerSideEncryptionConfiguration? = builder.serverSideEncryptionConfiguration
    public val status: aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus? = builder.status
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    public val vectorIngestionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration? = builder.vectorIngestionConfiguration

    public companion object {
        /**
         * Example: DataSource { name = "x" } yields an instance whose name is "x" and whose eleven
         * other properties are null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dataDeletionPolicy: aws.sdk.kotlin.services.bedrockagent.model.DataDeletionPolicy? = null
        public var dataSourceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration? = null
        public var dataSourceId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var failureReasons: List<kotlin.String>? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var serverSideEncryptionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ServerSideEncryptionConfiguration? = null
        public var status: aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var vectorIngestionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration? = null

        /**
         * The constructor is internal, so code outside the module obtains a builder only through
         * the companion invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataSource = DataSource(this)

        /**
         * Returns the builder unchanged. With no non-null field here, there is no placeholder to
         * fill in before build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

/**
 * The configuration details for the data source.
 */
@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelDataSourceConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration

/**
 * The details of the server-side encryption for the data source.
 */
@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelServerSideEncryptionConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.ServerSideEncryptionConfiguration

/**
 * Contains configurations for vector ingestion for a data source connector.
 */
@PublishedApi
internal val awsSdkKotlinServicesBedrockagentModelVectorIngestionConfigurationDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration
