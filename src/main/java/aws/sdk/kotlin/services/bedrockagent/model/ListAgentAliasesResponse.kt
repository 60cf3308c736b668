/*
 * Holds one page of agent alias summaries and an optional nextToken. Objects are built through
 * invoke, which does not call correctErrors.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAgentAliasesResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException if the list is still null at build time; an
     * explicitly empty list passes.
     */
    public val agentAliasSummaries: List<AgentAliasSummary> = requireNotNull(builder.agentAliasSummaries) { "A non-null value must be provided for agentAliasSummaries" }
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListAgentAliasesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentAliasSummaries: List<AgentAliasSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListAgentAliasesResponse = ListAgentAliasesResponse(this)

        internal fun correctErrors(): Builder = apply {
            // Replaces a missing list with an empty one, so a later build succeeds instead of
            // throwing.
            if (agentAliasSummaries == null) agentAliasSummaries = emptyList()
        }
    }
}
