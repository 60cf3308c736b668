/*
 * Defines a value type with no properties, created by the companion invoke, which applies the
 * caller's block to a new Builder and calls build.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PromptFlowNodeInlineConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PromptFlowNodeInlineConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PromptFlowNodeInlineConfiguration = PromptFlowNodeInlineConfiguration(this)

        /**
         * No required fields, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
