/*
 * A response holding one optional AgentCollaborator, set through the DSL builder and read once
 * when build runs.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AssociateAgentCollaboratorResponse private constructor(builder: Builder) {
    public val agentCollaborator: AgentCollaborator? = builder.agentCollaborator

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AssociateAgentCollaboratorResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null when the block does not set it, and build does not reject that.
         */
        public var agentCollaborator: AgentCollaborator? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AssociateAgentCollaboratorResponse = AssociateAgentCollaboratorResponse(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
