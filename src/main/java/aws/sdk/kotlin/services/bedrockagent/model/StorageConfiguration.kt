/*
 * Gathers store-specific settings in seven optional slots, one per storage backend: MongoDB Atlas,
 * Neptune Analytics, OpenSearch managed cluster, OpenSearch Serverless, Pinecone, RDS and Redis
 * Enterprise Cloud. The caller fills any of the slots on the Builder inside the invoke block, and
 * build() copies all seven into read-only properties. No slot is required and nothing checks how
 * many are set, so zero, one or several can be present, and code reading this has to inspect each
 * slot. correctErrors makes no change.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StorageConfiguration private constructor(builder: Builder) {
    public val mongoDbAtlasConfiguration: aws.sdk.kotlin.services.bedrockagent.model.MongoDbAtlasConfiguration? = builder.mongoDbAtlasConfiguration
    public val neptuneAnalyticsConfiguration: aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsConfiguration? = builder.neptuneAnalyticsConfiguration
    public val openSearchManagedClusterConfiguration: aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterConfiguration? = builder.openSearchManagedClusterConfiguration
    public val openSearchServerlessConfiguration: aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessConfiguration? = builder.openSearchServerlessConfiguration
    public val pineconeConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PineconeConfiguration? = builder.pineconeConfiguration
    /**
     * Carries an RdsConfiguration whose own build() already required its four strings; this class
     * does not check them again.
     */
    public val rdsConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RdsConfiguration? = builder.rdsConfiguration
    /**
     * Like the other slots, this is copied without any check; its required endpoint, index name
     * and secret ARN were enforced when the nested object was built.
     */
    public val redisEnterpriseCloudConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudConfiguration? = builder.redisEnterpriseCloudConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StorageConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mongoDbAtlasConfiguration: aws.sdk.kotlin.services.bedrockagent.model.MongoDbAtlasConfiguration? = null
        public var neptuneAnalyticsConfiguration: aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsConfiguration? = null
        public var openSearchManagedClusterConfiguration: aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterConfiguration? = null
        public var openSearchServerlessConfiguration: aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessConfiguration? = null
        public var pineconeConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PineconeConfiguration? = null
        public var rdsConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RdsConfiguration? = null
        public var redisEnterpriseCloudConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StorageConfiguration = StorageConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
