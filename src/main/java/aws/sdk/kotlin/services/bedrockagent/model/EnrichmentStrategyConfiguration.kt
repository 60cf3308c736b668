/*
 * Holds a required enrichment method. If the block left method null, build fails with
 * IllegalArgumentException from requireNotNull. correctErrors puts an SdkUnknown placeholder in
 * its place so that a later build succeeds.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class EnrichmentStrategyConfiguration private constructor(builder: Builder) {
    /**
     * Non-null invariant: the constructor rejects a builder whose method is still null.
     */
    public val method: aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyMethod = requireNotNull(builder.method) { "A non-null value must be provided for method" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnrichmentStrategyConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var method: aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyMethod? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnrichmentStrategyConfiguration = EnrichmentStrategyConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // If method is unset, it becomes SdkUnknown("no value provided").
            if (method == null) method = aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyMethod.SdkUnknown("no value provided")
        }
    }
}
