/*
 * Describes the embedding setup for a vector knowledge base: a required embedding model ARN plus
 * optional embedding and supplemental storage settings. These are set on a Builder and frozen by
 * the private constructor.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VectorKnowledgeBaseConfiguration private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException from build when the builder's ARN is still null. Callers
     * that run correctErrors before build never reach this failure.
     */
    public val embeddingModelArn: kotlin.String = requireNotNull(builder.embeddingModelArn) { "A non-null value must be provided for embeddingModelArn" }
    public val embeddingModelConfiguration: EmbeddingModelConfiguration? = builder.embeddingModelConfiguration
    public val supplementalDataStorageConfiguration: SupplementalDataStorageConfiguration? = builder.supplementalDataStorageConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VectorKnowledgeBaseConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var embeddingModelArn: kotlin.String? = null
        public var embeddingModelConfiguration: EmbeddingModelConfiguration? = null
        public var supplementalDataStorageConfiguration: SupplementalDataStorageConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VectorKnowledgeBaseConfiguration = VectorKnowledgeBaseConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Replaces a missing ARN with an empty string so the requireNotNull check in the
            // constructor cannot fail.
            if (embeddingModelArn == null) embeddingModelArn = ""
        }
    }
}
