package aws.sdk.kotlin.services.bedrockagent.model

/**
 * Both ids are nullable, and nothing in this class checks that they are set before the request is
 * used.
 */
public class GetAgentAliasRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the agent alias for which to get information.
     */
    public val agentAliasId: String? = builder.agentAliasId
    /**
     * The unique identifier of the agent associated with the alias.
     */
    public val agentId: String? = builder.agentId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAgentAliasRequest(")
        // Fields print in declaration order, separated by commas, with an unset id shown as null.
        append("agentAliasId=$agentAliasId,")
        append("agentId=$agentId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = agentAliasId?.hashCode() ?: 0
        // Fields combine in declaration order with multiplier 31, and null counts as 0. For
        // example, a null alias id and agentId "a" give 31 * 0 + 97 = 97.
        result = 31 * result + (agentId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAgentAliasRequest

        if (agentAliasId != other.agentAliasId) return false
        if (agentId != other.agentId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The unique identifier of the agent alias for which to get information.
         */
        public var agentAliasId: String? = null
        /**
         * The unique identifier of the agent associated with the alias.
         */
        public var agentId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasRequest) : this() {
            this.agentAliasId = x.agentAliasId
            this.agentId = x.agentId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasRequest = GetAgentAliasRequest(this)

        // Returns the same builder unchanged; no field is defaulted or adjusted.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
