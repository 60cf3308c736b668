/*
 * Carries one nullable node string: invoke runs the caller's block on a new Builder, and build
 * copies node into a read-only property.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Compares by identity, since no equals is defined.
 */
public class UnreachableNodeFlowValidationDetails private constructor(builder: Builder) {
    public val node: kotlin.String? = builder.node

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnreachableNodeFlowValidationDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null unless assigned; build keeps it null.
         */
        public var node: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnreachableNodeFlowValidationDetails = UnreachableNodeFlowValidationDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
