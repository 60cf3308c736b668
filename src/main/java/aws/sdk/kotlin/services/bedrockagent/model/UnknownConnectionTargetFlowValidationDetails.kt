/*
 * Carries a single optional connection string: invoke runs the caller's block on a new Builder,
 * then build hands it to the private constructor, which reads connection once.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UnknownConnectionTargetFlowValidationDetails private constructor(builder: Builder) {
    public val connection: kotlin.String? = builder.connection

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UnknownConnectionTargetFlowValidationDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to null, and build keeps null as it is.
         */
        public var connection: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UnknownConnectionTargetFlowValidationDetails = UnknownConnectionTargetFlowValidationDetails(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
