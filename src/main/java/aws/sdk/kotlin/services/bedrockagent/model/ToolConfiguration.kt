/*
 * Holds one optional tool choice: invoke applies the caller's block to a new Builder, and build
 * copies toolChoice into the read-only property.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ToolConfiguration private constructor(builder: Builder) {
    public val toolChoice: aws.sdk.kotlin.services.bedrockagent.model.ToolChoice? = builder.toolChoice

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ToolConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default, and build does not check it, so a configuration with no choice still
         * builds.
         */
        public var toolChoice: aws.sdk.kotlin.services.bedrockagent.model.ToolChoice? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ToolConfiguration = ToolConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
