/*
 * Holds a flow alias's concurrency setting: an optional maximum and a required type. Instances are
 * made only through Builder, either by the companion invoke or by copy, which seeds a Builder from
 * an existing instance and applies a block. build then passes the Builder to the constructor,
 * which throws if type is still null. equals and hashCode both use the two fields.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The concurrency configuration of a flow alias.
 */
public class FlowAliasConcurrencyConfiguration private constructor(builder: Builder) {
    /**
     * The maximum concurrency, if set.
     */
    public val maxConcurrency: kotlin.Int? = builder.maxConcurrency
    /**
     * The type of concurrency.
     */
    public val type: aws.sdk.kotlin.services.bedrockagent.model.ConcurrencyType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowAliasConcurrencyConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FlowAliasConcurrencyConfiguration(")
        append("maxConcurrency=$maxConcurrency,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // A null maxConcurrency counts as 0, so for null the hash is 31 * 0 + type.hashCode(),
        // which is just type's hash.
        var result = maxConcurrency ?: 0
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below.
        if (other == null || this::class != other::class) return false

        other as FlowAliasConcurrencyConfiguration

        if (maxConcurrency != other.maxConcurrency) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Creates a copy of this instance, modified by the given block.
     *
     * @param block The builder receiver that further configures the builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): FlowAliasConcurrencyConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The maximum concurrency, if set.
         */
        public var maxConcurrency: kotlin.Int? = null
        /**
         * The type of concurrency.
         */
        public var type: aws.sdk.kotlin.services.bedrockagent.model.ConcurrencyType? = null

        @PublishedApi
        internal constructor()
        // Seeds the Builder with both fields so copy changes only what its block sets.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.FlowAliasConcurrencyConfiguration) : this() {
            this.maxConcurrency = x.maxConcurrency
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): FlowAliasConcurrencyConfiguration = FlowAliasConcurrencyConfiguration(this)

        // Sets a missing type to SdkUnknown so a later build passes the non-null check.
        // maxConcurrency stays null because it is optional.
        internal fun correctErrors(): Builder {
            if (type == null) type = aws.sdk.kotlin.services.bedrockagent.model.ConcurrencyType.SdkUnknown("no value provided")
            return this
        }
    }
}
