/*
 * Wraps one optional AgentActionGroup in an immutable value that can only be made through its
 * Builder. Both the companion invoke and copy fill a Builder with a lambda and then call build,
 * which hands the Builder to the private constructor. Equality, hashing and toString depend on
 * that single field alone.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public class GetAgentActionGroupResponse private constructor(builder: Builder) {
    /**
     * Contains details about the action group.
     */
    public val agentActionGroup: aws.sdk.kotlin.services.bedrockagent.model.AgentActionGroup? = builder.agentActionGroup

    public companion object {
        /**
         * Starts from an empty Builder, so a field the block never sets stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.GetAgentActionGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAgentActionGroupResponse(")
        append("agentActionGroup=$agentActionGroup")
        append(")")
    }

    override fun hashCode(): Int {
        // A null action group hashes to 0, so two empty responses share hash 0 and compare equal.
        var result = agentActionGroup?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of any other class is never equal.
        if (other == null || this::class != other::class) return false

        other as GetAgentActionGroupResponse

        if (agentActionGroup != other.agentActionGroup) return false

        return true
    }

    /**
     * Seeds the Builder from this instance, so the block only changes what differs. The default
     * empty block yields an equal but separate object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.GetAgentActionGroupResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Contains details about the action group.
         */
        public var agentActionGroup: aws.sdk.kotlin.services.bedrockagent.model.AgentActionGroup? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.GetAgentActionGroupResponse) : this() {
            this.agentActionGroup = x.agentActionGroup
        }

        /**
         * Contains details about the action group.
         */
        public fun agentActionGroup(block: aws.sdk.kotlin.services.bedrockagent.model.AgentActionGroup.Builder.() -> kotlin.Unit) {
            // Builds a fresh AgentActionGroup from the block and replaces any earlier value rather
            // than merging with it.
            this.agentActionGroup = awsSdkKotlinServicesBedrockagentModelAgentActionGroupDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.GetAgentActionGroupResponse = GetAgentActionGroupResponse(this)

        // Returns the same Builder unchanged, because no field here gets a default filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * File-private handle on the AgentActionGroup companion, used by the nested-builder setter above.
 */
private val awsSdkKotlinServicesBedrockagentModelAgentActionGroupDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.AgentActionGroup
