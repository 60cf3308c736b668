package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about a flow alias.
 */
public class FlowAliasSummary private constructor(builder: Builder) {
    /**
     * The alias's Amazon Resource Name (ARN).
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    /**
     * The concurrency configuration for the alias.
     */
    public val concurrencyConfiguration: aws.sdk.kotlin.services.bedrockagent.model.FlowAliasConcurrencyConfiguration? = builder.concurrencyConfiguration
    /**
     * The time at which the flow alias was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    /**
     * The description of the alias.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The unique identifier  of the flow that the alias belongs to.
     */
    public val flowId: kotlin.String = requireNotNull(builder.flowId) { "A non-null value must be provided for flowId" }
    /**
     * The unique identifier of the alias of the flow.
     */
    public val id: kotlin.String = requireNotNull(builder.id) { "A non-null value must be provided for id" }
    /**
     * The name of the alias of the flow.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * Details about the routing configuration for the alias.
     */
    public val routingConfiguration: kotlin.collections.List<aws.sdk.kotlin.services.bedrockagent.model.FlowAliasRoutingConfigurationListItem> = requireNotNull(builder.routingConfiguration) { "A non-null value must be provided for routingConfiguration" }
    /**
     * The time at which the flow alias was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    public companion object {
        /**
         * Throws IllegalArgumentException for the first missing required field in declaration
         * order, so an empty block reports arn.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowAliasSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FlowAliasSummary(")
        append("arn=$arn,")
        append("concurrencyConfiguration=$concurrencyConfiguration,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("flowId=$flowId,")
        append("id=$id,")
        append("name=$name,")
        append("routingConfiguration=$routingConfiguration,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Standard 31-multiplier fold over all nine fields in declaration order. Null optional fields
     * add 0. Two fields alone would give 31 * hash(arn) + hash(concurrencyConfiguration).
     */
    override fun hashCode(): Int {
        var result = arn.hashCode()
        result = 31 * result + (concurrencyConfiguration?.hashCode() ?: 0)
        result = 31 * result + (createdAt.hashCode())
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (flowId.hashCode())
        result = 31 * result + (id.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (routingConfiguration.hashCode())
        result = 31 * result + (updatedAt.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance never equals an object of any other type.
        if (other == null || this::class != other::class) return false

        other as FlowAliasSummary

        if (arn != other.arn) return false
        if (concurrencyConfiguration != other.concurrencyConfiguration) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (flowId != other.flowId) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // List equality compares elements in order, so the same routing items in a different order
        // make the summaries unequal.
        if (routingConfiguration != other.routingConfiguration) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * Creates a copy of this instance, modified by the given block.
     *
     * @param block The builder receiver that further configures the builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FlowAliasSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The alias's Amazon Resource Name (ARN).
         */
        public var arn: kotlin.String? = null
        /**
         * The concurrency configuration for the alias.
         */
        public var concurrencyConfiguration: aws.sdk.kotlin.services.bedrockagent.model.FlowAliasConcurrencyConfiguration? = null
        /**
         * The time at which the flow alias was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The description of the alias.
         */
        public var description: kotlin.String? = null
        /**
         * The unique identifier  of the flow that the alias belongs to.
         */
        public var flowId: kotlin.String? = null
        /**
         * The unique identifier of the alias of the flow.
         */
        public var id: kotlin.String? = null
        /**
         * The name of the alias of the flow.
         */
        public var name: kotlin.String? = null
        /**
         * Details about the routing configuration for the alias.
         */
        public var routingConfiguration: kotlin.collections.List<aws.sdk.kotlin.services.bedrockagent.model.FlowAliasRoutingConfigurationListItem>? = null
        /**
         * The time at which the flow alias was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.FlowAliasSummary) : this() {
            this.arn = x.arn
            this.concurrencyConfiguration = x.concurrencyConfiguration
            this.createdAt = x.createdAt
            this.description = x.description
            this.flowId = x.flowId
            this.id = x.id
            this.name = x.name
            // Assigns the same list reference, so copy() shares the list with the source instance
            // unless the block sets a new one.
            this.routingConfiguration = x.routingConfiguration
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): FlowAliasSummary = FlowAliasSummary(this)

        // Replaces any existing concurrencyConfiguration with a fresh one built only from the
        // block, rather than editing the current value. Throws if the block leaves type unset.
        public fun concurrencyConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.FlowAliasConcurrencyConfiguration.Builder.() -> kotlin.Unit) {
            this.concurrencyConfiguration = aws.sdk.kotlin.services.bedrockagent.model.FlowAliasConcurrencyConfiguration.invoke(block)
        }

        internal fun correctErrors(): Builder {
            // Placeholders for every required field: empty strings, epoch second 0 for both
            // timestamps, and an empty list. After this, build() cannot fail on a missing value.
            // Optional concurrencyConfiguration and description stay null.
            if (arn == null) arn = ""
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (flowId == null) flowId = ""
            if (id == null) id = ""
            if (name == null) name = ""
            if (routingConfiguration == null) routingConfiguration = emptyList()
            if (updatedAt == null) updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}
