/*
 * Holds an optional source configuration, a sealed choice between inline and resource forms. The
 * companion invoke applies a block to a new Builder and builds it, and a null source passes
 * through unchecked.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PromptFlowNodeConfiguration private constructor(builder: Builder) {
    public val sourceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeSourceConfiguration? = builder.sourceConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PromptFlowNodeConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sourceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeSourceConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PromptFlowNodeConfiguration = PromptFlowNodeConfiguration(this)

        /**
         * Nothing is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
