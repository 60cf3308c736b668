/*
 * Holds one optional enrichment strategy configuration. The inline invoke fills a fresh Builder
 * through the block, and build copies the field into a new instance, leaving it null if unset.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ContextEnrichmentConfiguration private constructor(builder: Builder) {
    public val enrichmentStrategyConfiguration: aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyConfiguration? = builder.enrichmentStrategyConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ContextEnrichmentConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enrichmentStrategyConfiguration: aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContextEnrichmentConfiguration = ContextEnrichmentConfiguration(this)

        /**
         * No field is required here, so there is no default to fill and the builder returns
         * unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
