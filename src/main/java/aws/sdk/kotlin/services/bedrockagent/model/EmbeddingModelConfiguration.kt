/*
 * Wraps an optional BedrockEmbeddingModelConfiguration in a value made by a builder. The companion
 * invoke applies the caller's block to a new Builder, and the private constructor reads the one
 * field from it.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EmbeddingModelConfiguration private constructor(builder: Builder) {
    public val bedrockEmbeddingModelConfiguration: BedrockEmbeddingModelConfiguration? = builder.bedrockEmbeddingModelConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EmbeddingModelConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bedrockEmbeddingModelConfiguration: BedrockEmbeddingModelConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EmbeddingModelConfiguration = EmbeddingModelConfiguration(this)

        /**
         * Has nothing to default because the field is nullable.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
