/*
 * Holds a loop node's optional FlowDefinition as an immutable value built only through its nested
 * Builder. Both the companion invoke and copy fill a Builder and call build, which hands it to the
 * private constructor. That constructor reads definition once, so later changes to the builder do
 * not reach the built instance. toString hides the definition, while equals and hashCode still
 * compare and hash it fully.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import kotlin.PublishedApi

public class LoopFlowNodeConfiguration private constructor(builder: Builder) {
    /**
     * Contains the definition of the loop, which includes the controller and input and output definitions.
     */
    public val definition: aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition? = builder.definition

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.bedrockagent.model.LoopFlowNodeConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LoopFlowNodeConfiguration(")
        // This fixed text is printed whether or not definition is null, so log output shows
        // neither its contents nor whether it was set.
        append("definition=*** Sensitive Data Redacted ***")
        append(")")
    }

    override fun hashCode(): Int {
        // A null definition hashes to 0; otherwise the result is the FlowDefinition's own hash.
        var result = definition?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagent.model.LoopFlowNodeConfiguration

        if (definition != other.definition) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.LoopFlowNodeConfiguration {
        val builder = Builder(this)
        // The block runs on a builder that already holds the current definition, so assigning a
        // new definition replaces it and leaving it alone keeps the old one.
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Contains the definition of the loop, which includes the controller and input and output definitions.
         */
        public var definition: aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition? = null
        /**
         * Contains the definition of the loop, which includes the controller and input and output definitions.
         */
        public fun definition(block: aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition.Builder.() -> Unit) {
            // Each call builds a fresh FlowDefinition from the block and overwrites any earlier
            // value instead of merging with it.
            this.definition = aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition(block)
        }

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.LoopFlowNodeConfiguration) : this() {
            // Seeds the builder for copy with the existing definition reference.
            this.definition = x.definition
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.LoopFlowNodeConfiguration = LoopFlowNodeConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
