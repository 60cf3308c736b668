/*
 * Names one input variable, with the name optional. The companion invoke applies a block to a new
 * Builder and builds it, and no null check applies.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PromptInputVariable private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PromptInputVariable = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PromptInputVariable = PromptInputVariable(this)

        /**
         * No required fields, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
