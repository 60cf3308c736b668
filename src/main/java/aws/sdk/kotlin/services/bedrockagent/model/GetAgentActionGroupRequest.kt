/*
 * Carries the three strings of an action-group request: action group id, agent id and agent
 * version. None is required at this level, so build never rejects a missing one and correctErrors
 * has nothing to fill.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetAgentActionGroupRequest private constructor(builder: Builder) {
    /**
     * Stays null if the block did not set it.
     */
    public val actionGroupId: kotlin.String? = builder.actionGroupId
    public val agentId: kotlin.String? = builder.agentId
    public val agentVersion: kotlin.String? = builder.agentVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAgentActionGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionGroupId: kotlin.String? = null
        public var agentId: kotlin.String? = null
        public var agentVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAgentActionGroupRequest = GetAgentActionGroupRequest(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
