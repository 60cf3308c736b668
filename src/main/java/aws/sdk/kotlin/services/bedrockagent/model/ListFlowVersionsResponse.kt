/*
 * Holds an optional list of flow version summaries and an optional nextToken. Neither field is
 * required and correctErrors does nothing, so a missing list stays null after build instead of
 * becoming empty, unlike in ListDataSourcesResponse.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListFlowVersionsResponse private constructor(builder: Builder) {
    public val flowVersionSummaries: List<aws.sdk.kotlin.services.bedrockagent.model.FlowVersionSummary>? = builder.flowVersionSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListFlowVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var flowVersionSummaries: List<aws.sdk.kotlin.services.bedrockagent.model.FlowVersionSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListFlowVersionsResponse = ListFlowVersionsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
