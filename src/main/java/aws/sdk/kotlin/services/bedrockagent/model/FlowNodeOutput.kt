package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about an output from a flow node.
 */
public class FlowNodeOutput private constructor(builder: Builder) {
    /**
     * The name of the output from the flow node.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The data type of the output from the flow node.
     */
    public val type: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeIoDataType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    override fun toString(): String = buildString {
        append("FlowNodeOutput(")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    /**
     * Both fields are used, consistent with equals, so equal outputs produce the same hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FlowNodeOutput

        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The builder starts with this output's name and type, and the block may override either one.
     * build() throws if the block sets a field to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): FlowNodeOutput {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * This throws IllegalArgumentException unless both name and type are set.
         */
        public operator fun invoke(block: Builder.() -> Unit): FlowNodeOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The name of the output from the flow node.
         */
        public var name: kotlin.String? = null
        /**
         * The data type of the output from the flow node.
         */
        public var type: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeIoDataType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FlowNodeOutput) : this() {
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): FlowNodeOutput = FlowNodeOutput(this)

        /**
         * A missing name becomes an empty string and a missing type becomes SdkUnknown("no value
         * provided"), so build() succeeds. Fields that are already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (type == null) type = aws.sdk.kotlin.services.bedrockagent.model.FlowNodeIoDataType.SdkUnknown("no value provided")
            return this
        }
    }
}
