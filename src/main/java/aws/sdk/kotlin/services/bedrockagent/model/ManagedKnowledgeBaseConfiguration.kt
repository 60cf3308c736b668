/*
 * Groups an embedding model ARN with that model's configuration and type, plus an optional
 * server-side encryption configuration. None of the four is required, and nothing checks that
 * embeddingModelType agrees with the ARN, so any combination builds. Values are taken from the
 * Builder when build runs.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedKnowledgeBaseConfiguration private constructor(builder: Builder) {
    public val embeddingModelArn: kotlin.String? = builder.embeddingModelArn
    public val embeddingModelConfiguration: EmbeddingModelConfiguration? = builder.embeddingModelConfiguration
    public val embeddingModelType: EmbeddingModelType? = builder.embeddingModelType
    public val serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = builder.serverSideEncryptionConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedKnowledgeBaseConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var embeddingModelArn: kotlin.String? = null
        public var embeddingModelConfiguration: EmbeddingModelConfiguration? = null
        public var embeddingModelType: EmbeddingModelType? = null
        public var serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManagedKnowledgeBaseConfiguration = ManagedKnowledgeBaseConfiguration(this)

        /**
         * Fills no defaults, so an unset ARN stays null rather than becoming an empty string as it
         * would in MongoDbAtlasConfiguration.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
