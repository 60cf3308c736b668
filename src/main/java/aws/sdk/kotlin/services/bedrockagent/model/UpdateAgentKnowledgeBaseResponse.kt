/*
 * Response holder for one optional agent knowledge base: invoke applies the caller's block to a
 * fresh Builder, and build copies agentKnowledgeBase into a read-only property.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAgentKnowledgeBaseResponse private constructor(builder: Builder) {
    public val agentKnowledgeBase: AgentKnowledgeBase? = builder.agentKnowledgeBase

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAgentKnowledgeBaseResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null until assigned; build passes null through without complaint.
         */
        public var agentKnowledgeBase: AgentKnowledgeBase? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAgentKnowledgeBaseResponse = UpdateAgentKnowledgeBaseResponse(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
