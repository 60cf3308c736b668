/*
 * Records the source and target strings of a flow-validation finding, which
 * FlowValidationDetails.DuplicateConnections wraps. Both are optional, so build succeeds even when
 * the block sets neither, and the properties are then null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DuplicateConnectionsFlowValidationDetails private constructor(builder: Builder) {
    public val source: kotlin.String? = builder.source
    public val target: kotlin.String? = builder.target

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DuplicateConnectionsFlowValidationDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var source: kotlin.String? = null
        public var target: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DuplicateConnectionsFlowValidationDetails = DuplicateConnectionsFlowValidationDetails(this)

        /**
         * No field is required, so nothing needs a default.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
