/*
 * Holds the required condition string for a conditional flow connection and is wrapped by
 * FlowConnectionConfiguration.Conditional. The constructor throws IllegalArgumentException if
 * condition is null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FlowConditionalConnectionConfiguration private constructor(builder: Builder) {
    public val condition: kotlin.String = requireNotNull(builder.condition) { "A non-null value must be provided for condition" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowConditionalConnectionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var condition: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FlowConditionalConnectionConfiguration = FlowConditionalConnectionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Turns a missing condition into an empty string so that a later build does not throw;
            // a value that was set is untouched.
            if (condition == null) condition = ""
        }
    }
}
