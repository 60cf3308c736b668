/*
 * Holds an optional list of flow alias summaries and an optional nextToken. Unlike
 * ListAgentAliasesResponse, the list is not required, and correctErrors does not replace a null
 * list with an empty one, so callers must handle a null list.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFlowAliasesResponse private constructor(builder: Builder) {
    public val flowAliasSummaries: List<aws.sdk.kotlin.services.bedrockagent.model.FlowAliasSummary>? = builder.flowAliasSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFlowAliasesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var flowAliasSummaries: List<aws.sdk.kotlin.services.bedrockagent.model.FlowAliasSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFlowAliasesResponse = ListFlowAliasesResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
