/*
 * Bundles four optional settings: connection string, credentials secret ARN, field mapping and
 * namespace. Instances are created through the companion invoke and Builder. No property is
 * checked for null, so build succeeds even when the block sets nothing, and each property reads
 * its builder value once at construction.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PineconeConfiguration private constructor(builder: Builder) {
    public val connectionString: kotlin.String? = builder.connectionString
    public val credentialsSecretArn: kotlin.String? = builder.credentialsSecretArn
    public val fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.PineconeFieldMapping? = builder.fieldMapping
    public val namespace: kotlin.String? = builder.namespace

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PineconeConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectionString: kotlin.String? = null
        public var credentialsSecretArn: kotlin.String? = null
        public var fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.PineconeFieldMapping? = null
        public var namespace: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PineconeConfiguration = PineconeConfiguration(this)

        /**
         * Every property is optional, so no defaults are needed.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
