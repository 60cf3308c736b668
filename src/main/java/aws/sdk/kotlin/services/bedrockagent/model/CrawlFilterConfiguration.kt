/*
 * Wraps one optional pattern object filter, assigned in the builder block and read once by the
 * private constructor; if left unset it stays null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CrawlFilterConfiguration private constructor(builder: Builder) {
    public val patternObjectFilter: aws.sdk.kotlin.services.bedrockagent.model.PatternObjectFilter? = builder.patternObjectFilter

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CrawlFilterConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var patternObjectFilter: aws.sdk.kotlin.services.bedrockagent.model.PatternObjectFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CrawlFilterConfiguration = CrawlFilterConfiguration(this)

        /**
         * Returns the builder as is, since the single field may stay null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
