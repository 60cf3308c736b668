/*
 * Holds an optional execution timeout in seconds and an optional generation context. The companion
 * invoke applies a block to a new Builder and calls build, and neither property is checked for
 * null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryGenerationConfiguration private constructor(builder: Builder) {
    /**
     * A nullable Int with no range check, so zero or negative values pass through unchanged.
     */
    public val executionTimeoutSeconds: kotlin.Int? = builder.executionTimeoutSeconds
    public val generationContext: aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationContext? = builder.generationContext

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueryGenerationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var executionTimeoutSeconds: kotlin.Int? = null
        public var generationContext: aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationContext? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryGenerationConfiguration = QueryGenerationConfiguration(this)

        /**
         * Both properties are optional, so no defaults are set.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
