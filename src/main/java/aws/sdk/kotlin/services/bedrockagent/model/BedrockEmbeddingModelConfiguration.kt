/*
 * Has no fields. The companion invoke applies a block to a fresh Builder and build wraps it, so
 * every instance carries no content.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BedrockEmbeddingModelConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BedrockEmbeddingModelConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BedrockEmbeddingModelConfiguration = BedrockEmbeddingModelConfiguration(this)

        /**
         * Nothing needs a default, so it returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
