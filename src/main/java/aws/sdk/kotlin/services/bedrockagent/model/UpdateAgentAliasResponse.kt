/*
 * Response holder for one optional agent alias: invoke applies the caller's block to a new
 * Builder, and build copies agentAlias into a read-only property.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAgentAliasResponse private constructor(builder: Builder) {
    public val agentAlias: AgentAlias? = builder.agentAlias

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAgentAliasResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null unless the block assigns it; build accepts null.
         */
        public var agentAlias: AgentAlias? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAgentAliasResponse = UpdateAgentAliasResponse(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
