package aws.sdk.kotlin.services.bedrockagent.model

/**
 * actionGroupSummaries is required: building with it still null throws IllegalArgumentException
 * naming the field. nextToken may stay null.
 */
class ListAgentActionGroupsResponse private constructor(
    builder: Builder
) {
    /**
     * A list of objects, each of which contains information about an action group in the list of action groups that
     * matches the search criteria.
     */
    val actionGroupSummaries: List<ActionGroupSummary> = builder.actionGroupSummaries ?: throw kotlin.IllegalArgumentException("A non-null value must be provided for actionGroupSummaries")

    /**
     * If the total number of results is greater than the `maxResults` value provided in the request, enter the token
     * returned in the `nextToken` field in the response in this field to return the next batch of results.
     */
    val nextToken: String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsResponse {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    override fun toString(): kotlin.String =
        buildString {
            append("ListAgentActionGroupsResponse(")
            append("actionGroupSummaries=$actionGroupSummaries,")
            append("nextToken=$nextToken")
            append(")")
        }

    override fun hashCode(): kotlin.Int {
        var result = actionGroupSummaries.hashCode()
        // A null nextToken adds 0, so a response without a token hashes to 31 times the list's
        // hash.
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsResponse

        // List equality compares elements pairwise in order, so the same summaries in a different
        // order are not equal.
        if (actionGroupSummaries != other.actionGroupSummaries) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsResponse {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * A list of objects, each of which contains information about an action group in the list of action groups that
         * matches the search criteria.
         */
        var actionGroupSummaries: List<ActionGroupSummary>? = null

        /**
         * If the total number of results is greater than the `maxResults` value provided in the request, enter the token
         * returned in the `nextToken` field in the response in this field to return the next batch of results.
         */
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsResponse) : this() {
            // Takes the existing list as is, so the rebuilt response starts with the same
            // summaries.
            this.actionGroupSummaries = x.actionGroupSummaries
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsResponse =
            ListAgentActionGroupsResponse(this)

        /**
         * Fills a missing list with an empty one so that build does not throw. Afterwards an unset
         * list cannot be told apart from an empty one.
         */
        internal fun correctErrors(): Builder {
            if (actionGroupSummaries == null) actionGroupSummaries = emptyList()
            return this
        }
    }
}
