package aws.sdk.kotlin.services.bedrockagent.model

/**
 * All three ids are optional here. Each stays null unless the builder sets it.
 */
public class GetAgentCollaboratorRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the agent for which to get the collaborator's information.
     */
    public val agentId: String? = builder.agentId
    /**
     * The version of the agent.
     */
    public val agentVersion: String? = builder.agentVersion
    /**
     * The unique identifier of the collaborator for which to get information.
     */
    public val collaboratorId: String? = builder.collaboratorId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.GetAgentCollaboratorRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAgentCollaboratorRequest(")
        append("agentId=$agentId,")
        append("agentVersion=$agentVersion,")
        append("collaboratorId=$collaboratorId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = agentId?.hashCode() ?: 0
        result = 31 * result + (agentVersion?.hashCode() ?: 0)
        // With agentId "a", a null agentVersion and collaboratorId "b": (97 * 31 + 0) * 31 + 98 =
        // 93315. Reordering these lines changes every hash.
        result = 31 * result + (collaboratorId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAgentCollaboratorRequest

        if (agentId != other.agentId) return false
        if (agentVersion != other.agentVersion) return false
        // All three fields take part, the same set hashCode uses. Adding a field to one without
        // the other breaks the equal-objects-equal-hashes rule.
        if (collaboratorId != other.collaboratorId) return false

        return true
    }

    /**
     * Builder(this) preloads all three ids, so the block only needs to set the ones that change.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.GetAgentCollaboratorRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifier of the agent for which to get the collaborator's information.
         */
        public var agentId: String? = null
        /**
         * The version of the agent.
         */
        public var agentVersion: String? = null
        /**
         * The unique identifier of the collaborator for which to get information.
         */
        public var collaboratorId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.GetAgentCollaboratorRequest) : this() {
            // A field left out here would come back null from copy.
            this.agentId = x.agentId
            this.agentVersion = x.agentVersion
            this.collaboratorId = x.collaboratorId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.GetAgentCollaboratorRequest = GetAgentCollaboratorRequest(this)

        // Returns the builder as is; no id is filled in or corrected.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
