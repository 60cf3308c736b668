/*
 * Holds the inputs for fetching a flow: an identifier string and an optional IncludedData value.
 * Neither is required here, so build succeeds with both null. Instances are built through the
 * companion invoke from a block applied to a Builder.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFlowRequest private constructor(builder: Builder) {
    public val flowIdentifier: kotlin.String? = builder.flowIdentifier
    public val includedData: aws.sdk.kotlin.services.bedrockagent.model.IncludedData? = builder.includedData

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFlowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var flowIdentifier: kotlin.String? = null
        public var includedData: aws.sdk.kotlin.services.bedrockagent.model.IncludedData? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFlowRequest = GetFlowRequest(this)

        /**
         * Leaves both fields as they were set, since neither must be non-null.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
