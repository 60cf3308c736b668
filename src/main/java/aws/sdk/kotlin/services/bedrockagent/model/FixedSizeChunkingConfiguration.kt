/*
 * Holds two required integers, maxTokens and overlapPercentage. Each is checked with
 * requireNotNull at construction in declaration order, so the first missing one is named in the
 * error. correctErrors sets each null to 0 beforehand.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FixedSizeChunkingConfiguration private constructor(builder: Builder) {
    public val maxTokens: kotlin.Int = requireNotNull(builder.maxTokens) { "A non-null value must be provided for maxTokens" }
    public val overlapPercentage: kotlin.Int = requireNotNull(builder.overlapPercentage) { "A non-null value must be provided for overlapPercentage" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FixedSizeChunkingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxTokens: kotlin.Int? = null
        public var overlapPercentage: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FixedSizeChunkingConfiguration = FixedSizeChunkingConfiguration(this)

        /**
         * Example: with maxTokens = 300 and overlapPercentage unset, this call leaves 300 and 0.
         * Building without this call throws for overlapPercentage.
         */
        internal fun correctErrors(): Builder = apply {
            if (maxTokens == null) maxTokens = 0
            if (overlapPercentage == null) overlapPercentage = 0
        }
    }
}
