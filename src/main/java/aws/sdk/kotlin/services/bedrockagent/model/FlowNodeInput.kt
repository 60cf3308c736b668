package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains information about an input into a flow node.
 */
public class FlowNodeInput private constructor(builder: Builder) {
    /**
     * The category of the input into the flow node.
     */
    public val category: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeInputCategory? = builder.category
    /**
     * An expression for the input into the flow node.
     */
    public val expression: kotlin.String = requireNotNull(builder.expression) { "A non-null value must be provided for expression" }
    /**
     * The name of the input into the flow node.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The data type of the input into the flow node.
     */
    public val type: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeIoDataType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    override fun toString(): String = buildString {
        append("FlowNodeInput(")
        append("category=$category,")
        // The expression is masked so that logging this object never prints its content. The other
        // fields are printed as they are.
        append("expression=*** Sensitive Data Redacted ***,")
        append("name=$name,")
        append("type=$type")
        append(")")
    }

    /**
     * This combines all four fields in declaration order, which keeps it consistent with equals
     * below. A null category contributes 0.
     */
    override fun hashCode(): Int {
        var result = category?.hashCode() ?: 0
        result = 31 * result + (expression.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (type.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FlowNodeInput

        if (category != other.category) return false
        if (expression != other.expression) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The builder starts from this object's values, so the block only needs to set what changes.
     * build() still throws if the block sets a required field to null.
     */
    public fun copy(block: Builder.() -> Unit = {}): FlowNodeInput {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * This throws IllegalArgumentException if expression, name or type is left null.
         */
        public operator fun invoke(block: Builder.() -> Unit): FlowNodeInput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The category of the input into the flow node.
         */
        public var category: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeInputCategory? = null
        /**
         * An expression for the input into the flow node.
         */
        public var expression: kotlin.String? = null
        /**
         * The name of the input into the flow node.
         */
        public var name: kotlin.String? = null
        /**
         * The data type of the input into the flow node.
         */
        public var type: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeIoDataType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: FlowNodeInput) : this() {
            this.category = x.category
            this.expression = x.expression
            this.name = x.name
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): FlowNodeInput = FlowNodeInput(this)

        /**
         * This fills unset required fields with placeholders so that build() cannot fail.
         * Expression and name get empty strings, and type gets SdkUnknown("no value provided").
         * Category stays null because it is optional.
         */
        internal fun correctErrors(): Builder {
            if (expression == null) expression = ""
            if (name == null) name = ""
            if (type == null) type = aws.sdk.kotlin.services.bedrockagent.model.FlowNodeIoDataType.SdkUnknown("no value provided")
            return this
        }
    }
}
