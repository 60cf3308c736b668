package aws.sdk.kotlin.services.bedrockagent.model

/**
 * Every field is optional, so building always succeeds and unset fields stay null.
 */
class ListAgentActionGroupsRequest private constructor(
    builder: Builder
) {
    /**
     * The unique identifier of the agent to list the action groups for.
     */
    val agentId: String? = builder.agentId

    /**
     * The version of the agent to list the action groups for.
     */
    val agentVersion: String? = builder.agentVersion

    /**
     * The maximum number of results to return for the response.
     */
    val maxResults: Int? = builder.maxResults

    /**
     * If the total number of results is greater than the `maxResults` value provided in the request, enter the token
     * returned in the `nextToken` field in the response in this field to return the next batch of results.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsRequest {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    override fun toString(): kotlin.String =
        buildString {
            append("ListAgentActionGroupsRequest(")
            append("agentId=$agentId,")
            append("agentVersion=$agentVersion,")
            append("maxResults=$maxResults,")
            append("nextToken=$nextToken")
            append(")")
        }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, and maxResults adds its own value. With only maxResults = 10
        // set, the running result goes 0, 0, 10, then 31 * 10 = 310.
        var result = agentId?.hashCode() ?: 0
        result = 31 * result + (agentVersion?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsRequest

        // Nulls compare equal to nulls, so two empty requests are equal and both hash to 0.
        if (agentId != other.agentId) return false
        if (agentVersion != other.agentVersion) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * The copy keeps nextToken along with the other fields, so a request for the next page only
     * needs the token from the last response set in the block.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsRequest {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The unique identifier of the agent to list the action groups for.
         */
        var agentId: kotlin.String? = null

        /**
         * The version of the agent to list the action groups for.
         */
        var agentVersion: kotlin.String? = null

        /**
         * The maximum number of results to return for the response.
         */
        var maxResults: kotlin.Int? = null

        /**
         * If the total number of results is greater than the `maxResults` value provided in the request, enter the token
         * returned in the `nextToken` field in the response in this field to return the next batch of results.
         */
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsRequest) : this() {
            this.agentId = x.agentId
            this.agentVersion = x.agentVersion
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsRequest =
            ListAgentActionGroupsRequest(this)

        /**
         * No field is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
