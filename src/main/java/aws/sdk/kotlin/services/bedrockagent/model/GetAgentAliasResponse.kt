/*
 * Holds one optional AgentAlias as an immutable value built only through its Builder. invoke
 * starts from an empty Builder, while copy starts from an existing instance. Both then run the
 * caller's block and call build, which reads the Builder's field into the private constructor.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public class GetAgentAliasResponse private constructor(builder: Builder) {
    /**
     * Contains details about the alias.
     */
    public val agentAlias: aws.sdk.kotlin.services.bedrockagent.model.AgentAlias? = builder.agentAlias

    public companion object {
        /**
         * Unset fields stay null, so an empty block gives a response with no alias.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAgentAliasResponse(")
        append("agentAlias=$agentAlias")
        append(")")
    }

    override fun hashCode(): Int {
        // A null alias contributes 0, matching the equals rule that two null aliases are equal.
        var result = agentAlias?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAgentAliasResponse

        if (agentAlias != other.agentAlias) return false

        return true
    }

    /**
     * Because the Builder is copied first, copy { } with no changes returns a new instance equal
     * to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Contains details about the alias.
         */
        public var agentAlias: aws.sdk.kotlin.services.bedrockagent.model.AgentAlias? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasResponse) : this() {
            this.agentAlias = x.agentAlias
        }

        /**
         * Contains details about the alias.
         */
        public fun agentAlias(block: aws.sdk.kotlin.services.bedrockagent.model.AgentAlias.Builder.() -> kotlin.Unit) {
            // Any previously set alias is overwritten whole by the newly built one.
            this.agentAlias = awsSdkKotlinServicesBedrockagentModelAgentAliasDslBuilderRef.invoke(block)
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasResponse = GetAgentAliasResponse(this)

        // No-op that returns the same Builder, since nothing here needs correcting.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * Private reference to the AgentAlias companion so that the nested setter can call its invoke.
 */
private val awsSdkKotlinServicesBedrockagentModelAgentAliasDslBuilderRef = aws.sdk.kotlin.services.bedrockagent.model.AgentAlias
