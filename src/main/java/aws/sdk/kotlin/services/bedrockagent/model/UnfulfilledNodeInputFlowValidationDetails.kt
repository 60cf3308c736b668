/*
 * Carries a nullable node string and a nullable input string: invoke applies the caller's block to
 * a fresh Builder, and build copies both values into read-only properties at construction.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnfulfilledNodeInputFlowValidationDetails private constructor(builder: Builder) {
    public val input: kotlin.String? = builder.input
    public val node: kotlin.String? = builder.node

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnfulfilledNodeInputFlowValidationDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var input: kotlin.String? = null
        public var node: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnfulfilledNodeInputFlowValidationDetails = UnfulfilledNodeInputFlowValidationDetails(this)

        /**
         * Empty body, so nulls pass to build unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
