/*
 * Carries the details of one flow-validation finding as two optional strings, expression and node.
 * FlowValidationDetails.DuplicateConditionExpression wraps it, and it is built through the
 * companion invoke, which applies a block to a Builder and copies the Builder's fields.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DuplicateConditionExpressionFlowValidationDetails private constructor(builder: Builder) {
    public val expression: kotlin.String? = builder.expression
    public val node: kotlin.String? = builder.node

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DuplicateConditionExpressionFlowValidationDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var expression: kotlin.String? = null
        public var node: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DuplicateConditionExpressionFlowValidationDetails = DuplicateConditionExpressionFlowValidationDetails(this)

        /**
         * Leaves the builder unchanged, since neither field is required.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
