/*
 * Holds nullable node and output strings: invoke configures a fresh Builder with the caller's
 * block, then build passes it to the private constructor, which reads both values once.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnknownNodeOutputFlowValidationDetails private constructor(builder: Builder) {
    public val node: kotlin.String? = builder.node
    public val output: kotlin.String? = builder.output

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnknownNodeOutputFlowValidationDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Both builder vars start as null, and build does not require either of them.
         */
        public var node: kotlin.String? = null
        public var output: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnknownNodeOutputFlowValidationDetails = UnknownNodeOutputFlowValidationDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
