/*
 * Holds the connection settings for a Redis Enterprise Cloud store: endpoint, vector index name
 * and credentials secret ARN are required, and the field mapping is optional. Values flow from the
 * Builder, filled in the invoke block, through build() into the private constructor, which copies
 * them once.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedisEnterpriseCloudConfiguration private constructor(builder: Builder) {
    /**
     * Each requireNotNull throws IllegalArgumentException for the first null field, so a Builder
     * with only endpoint set fails on credentialsSecretArn.
     */
    public val credentialsSecretArn: kotlin.String = requireNotNull(builder.credentialsSecretArn) { "A non-null value must be provided for credentialsSecretArn" }
    public val endpoint: kotlin.String = requireNotNull(builder.endpoint) { "A non-null value must be provided for endpoint" }
    public val fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudFieldMapping? = builder.fieldMapping
    public val vectorIndexName: kotlin.String = requireNotNull(builder.vectorIndexName) { "A non-null value must be provided for vectorIndexName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedisEnterpriseCloudConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var credentialsSecretArn: kotlin.String? = null
        public var endpoint: kotlin.String? = null
        public var fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudFieldMapping? = null
        public var vectorIndexName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedisEnterpriseCloudConfiguration = RedisEnterpriseCloudConfiguration(this)

        /**
         * Fills the three required strings with empty strings when they are null, letting build()
         * succeed.
         */
        internal fun correctErrors(): Builder = apply {
            if (credentialsSecretArn == null) credentialsSecretArn = ""
            if (endpoint == null) endpoint = ""
            if (vectorIndexName == null) vectorIndexName = ""
        }
    }
}
