/*
 * Carries a flow identifier, a flow version and a nullable skipResourceInUseCheck flag. No field
 * is required, so build accepts an empty builder.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteFlowVersionRequest private constructor(builder: Builder) {
    public val flowIdentifier: kotlin.String? = builder.flowIdentifier
    public val flowVersion: kotlin.String? = builder.flowVersion
    /**
     * A Boolean?, so null, true and false are three distinct states; leaving it unset keeps null
     * rather than false.
     */
    public val skipResourceInUseCheck: kotlin.Boolean? = builder.skipResourceInUseCheck

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteFlowVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var flowIdentifier: kotlin.String? = null
        public var flowVersion: kotlin.String? = null
        public var skipResourceInUseCheck: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteFlowVersionRequest = DeleteFlowVersionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
