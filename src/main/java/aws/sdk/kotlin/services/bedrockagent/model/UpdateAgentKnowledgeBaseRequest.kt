/*
 * Request value for updating an agent knowledge base: invoke runs the caller's block on a new
 * Builder, and build hands it to the private constructor, which reads the five nullable vars once
 * into read-only properties.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAgentKnowledgeBaseRequest private constructor(builder: Builder) {
    public val agentId: kotlin.String? = builder.agentId
    public val agentVersion: kotlin.String? = builder.agentVersion
    public val description: kotlin.String? = builder.description
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    /**
     * Nullable; no default state is substituted when it is left unset.
     */
    public val knowledgeBaseState: KnowledgeBaseState? = builder.knowledgeBaseState

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAgentKnowledgeBaseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentId: kotlin.String? = null
        public var agentVersion: kotlin.String? = null
        public var description: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var knowledgeBaseState: KnowledgeBaseState? = null

        @PublishedApi
        internal constructor()

        /**
         * Does not validate, so an all-null request still builds.
         */
        @PublishedApi
        internal fun build(): UpdateAgentKnowledgeBaseRequest = UpdateAgentKnowledgeBaseRequest(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
