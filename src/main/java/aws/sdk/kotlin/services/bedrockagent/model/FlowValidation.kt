/*
 * Wraps one optional FlowValidationDetails finding. GetFlowResponse and GetFlowVersionResponse
 * hold lists of these, and the companion invoke builds one by applying a block to a Builder.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FlowValidation private constructor(builder: Builder) {
    public val details: aws.sdk.kotlin.services.bedrockagent.model.FlowValidationDetails? = builder.details

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowValidation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var details: aws.sdk.kotlin.services.bedrockagent.model.FlowValidationDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FlowValidation = FlowValidation(this)

        /**
         * Nothing is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
