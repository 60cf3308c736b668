/*
 * Groups settings for reranking vector search results: metadata options, the reranking model
 * settings and a result count. A Builder collects them in the companion invoke block, and build
 * copies them as they are, with none of them required.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VectorSearchBedrockRerankingConfiguration private constructor(builder: Builder) {
    public val metadataConfiguration: MetadataConfigurationForReranking? = builder.metadataConfiguration
    public val modelConfiguration: VectorSearchBedrockRerankingModelConfiguration? = builder.modelConfiguration
    /**
     * Stored as given with no range check, so zero, negative or null values all pass through build
     * unchanged.
     */
    public val numberOfRerankedResults: kotlin.Int? = builder.numberOfRerankedResults

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VectorSearchBedrockRerankingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var metadataConfiguration: MetadataConfigurationForReranking? = null
        public var modelConfiguration: VectorSearchBedrockRerankingModelConfiguration? = null
        public var numberOfRerankedResults: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VectorSearchBedrockRerankingConfiguration = VectorSearchBedrockRerankingConfiguration(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
