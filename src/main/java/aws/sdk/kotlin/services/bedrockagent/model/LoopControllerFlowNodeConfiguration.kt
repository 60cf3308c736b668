package aws.sdk.kotlin.services.bedrockagent.model

import kotlin.PublishedApi

/**
 * Contains configurations for a Loop Controller node in your flow.
 */
public class LoopControllerFlowNodeConfiguration private constructor(builder: Builder) {
    /**
     * Contains the condition to continue or exit the loop.
     */
    public val continueCondition: aws.sdk.kotlin.services.bedrockagent.model.FlowCondition? = builder.continueCondition

    /**
     * The maximum number of iterations to run in the loop.
     */
    public val maxIterations: Int = builder.maxIterations

    public companion object {
        /**
         * maxIterations is non-null and starts at 10 in the builder, so a block that never sets it
         * still yields 10.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.bedrockagent.model.LoopControllerFlowNodeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LoopControllerFlowNodeConfiguration(")
        append("continueCondition=$continueCondition,")
        append("maxIterations=$maxIterations")
        append(")")
    }

    override fun hashCode(): Int {
        var result = continueCondition?.hashCode() ?: 0
        // Standard 31-multiplier combine: with no condition and maxIterations 10 the hash is 31 *
        // 0 + 10 = 10.
        result = 31 * result + (maxIterations)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagent.model.LoopControllerFlowNodeConfiguration

        if (continueCondition != other.continueCondition) return false
        // Compared as plain Int, so the default 10 on both sides counts as equal even if never set
        // explicitly.
        if (maxIterations != other.maxIterations) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.LoopControllerFlowNodeConfiguration {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Contains the condition to continue or exit the loop.
         */
        public var continueCondition: aws.sdk.kotlin.services.bedrockagent.model.FlowCondition? = null

        /**
         * The maximum number of iterations to run in the loop.
         */
        public var maxIterations: Int = 10
        /**
         * Contains the condition to continue or exit the loop.
         */
        public fun continueCondition(block: aws.sdk.kotlin.services.bedrockagent.model.FlowCondition.Builder.() -> Unit) {
            // Replaces any earlier condition outright rather than merging with it.
            this.continueCondition = aws.sdk.kotlin.services.bedrockagent.model.FlowCondition(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.LoopControllerFlowNodeConfiguration) : this() {
            this.continueCondition = x.continueCondition
            // Copying keeps the current count, so copy() does not reset it to the builder default
            // of 10.
            this.maxIterations = x.maxIterations
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.LoopControllerFlowNodeConfiguration = LoopControllerFlowNodeConfiguration(this)

        /**
         * Has no body, so the builder is returned unchanged and no defaults are filled in here.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
