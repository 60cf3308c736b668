/*
 * Describes a named flow condition with an optional expression. name is required and checked at
 * construction, while expression may stay null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FlowCondition private constructor(builder: Builder) {
    public val expression: kotlin.String? = builder.expression
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowCondition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var expression: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FlowCondition = FlowCondition(this)

        internal fun correctErrors(): Builder = apply {
            // Fills only name, with an empty string, so build passes. expression is left null
            // because the constructor accepts that.
            if (name == null) name = ""
        }
    }
}
