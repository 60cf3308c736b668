package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Version routing configuration details for the alias.
 */
public class FlowAliasRoutingConfigurationListItem private constructor(builder: Builder) {
    /**
     * The version to route to in the alias.
     */
    public val flowVersion: kotlin.String? = builder.flowVersion

    public companion object {
        /**
         * Never throws: flowVersion is optional, so an empty block builds an item with a null
         * version.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowAliasRoutingConfigurationListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FlowAliasRoutingConfigurationListItem(")
        append("flowVersion=$flowVersion")
        append(")")
    }

    override fun hashCode(): Int {
        // A null flowVersion hashes to 0, matching equals, which treats two null versions as
        // equal.
        var result = flowVersion?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FlowAliasRoutingConfigurationListItem

        if (flowVersion != other.flowVersion) return false

        return true
    }

    /**
     * Creates a copy of this instance, modified by the given block.
     *
     * @param block The builder receiver that further configures the builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FlowAliasRoutingConfigurationListItem = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The version to route to in the alias.
         */
        public var flowVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.FlowAliasRoutingConfigurationListItem) : this() {
            this.flowVersion = x.flowVersion
        }

        @PublishedApi
        internal fun build(): FlowAliasRoutingConfigurationListItem = FlowAliasRoutingConfigurationListItem(this)

        // Nothing to fill in here, since the only field is optional and build() accepts null.
        internal fun correctErrors(): Builder = apply { }
    }
}
