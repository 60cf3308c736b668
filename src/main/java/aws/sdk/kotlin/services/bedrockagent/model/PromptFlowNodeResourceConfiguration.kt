/*
 * Points to a prompt by a required ARN. The companion invoke applies a block to a new Builder and
 * calls build. The private constructor throws IllegalArgumentException if promptArn is still null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PromptFlowNodeResourceConfiguration private constructor(builder: Builder) {
    public val promptArn: kotlin.String = requireNotNull(builder.promptArn) { "A non-null value must be provided for promptArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PromptFlowNodeResourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var promptArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PromptFlowNodeResourceConfiguration = PromptFlowNodeResourceConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // An empty string replaces a missing promptArn so build can succeed.
            if (promptArn == null) promptArn = ""
        }
    }
}
