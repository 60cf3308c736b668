/*
 * Request value for updating a data source: invoke applies the caller's block to a new Builder,
 * and build passes it to the private constructor, which copies the eight nullable vars into
 * read-only properties once. Later changes to the builder are not seen by a request that is
 * already built.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDataSourceRequest private constructor(builder: Builder) {
    /**
     * Nullable; leaving it unset yields null here, not a default policy.
     */
    public val dataDeletionPolicy: aws.sdk.kotlin.services.bedrockagent.model.DataDeletionPolicy? = builder.dataDeletionPolicy
    public val dataSourceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration? = builder.dataSourceConfiguration
    public val dataSourceId: kotlin.String? = builder.dataSourceId
    public val description: kotlin.String? = builder.description
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val name: kotlin.String? = builder.name
    /**
     * Refers to the same object the builder held at build time.
     */
    public val serverSideEncryptionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ServerSideEncryptionConfiguration? = builder.serverSideEncryptionConfiguration
    public val vectorIngestionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration? = builder.vectorIngestionConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDataSourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataDeletionPolicy: aws.sdk.kotlin.services.bedrockagent.model.DataDeletionPolicy? = null
        public var dataSourceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration? = null
        public var dataSourceId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var serverSideEncryptionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ServerSideEncryptionConfiguration? = null
        public var vectorIngestionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * No checks run, so dataSourceId and knowledgeBaseId may both be null in the result.
         */
        @PublishedApi
        internal fun build(): UpdateDataSourceRequest = UpdateDataSourceRequest(this)

        /**
         * Empty body; returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
