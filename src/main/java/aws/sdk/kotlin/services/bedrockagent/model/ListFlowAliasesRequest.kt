/*
 * Carries a flow identifier with an optional maxResults and nextToken. Every field is nullable and
 * correctErrors fills nothing in, so even an empty block builds, with flowIdentifier left null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFlowAliasesRequest private constructor(builder: Builder) {
    public val flowIdentifier: kotlin.String? = builder.flowIdentifier
    /**
     * Kept exactly as given: nothing here limits its range, so zero or negative numbers reach the
     * built request unchanged.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFlowAliasesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var flowIdentifier: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFlowAliasesRequest = ListFlowAliasesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
