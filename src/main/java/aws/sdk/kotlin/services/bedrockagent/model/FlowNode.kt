/*
 * Describes one node of a flow. It has an optional name and type, optional input and output lists,
 * and an optional configuration chosen from the FlowNodeConfiguration variants. No property is
 * required, so the constructor only copies fields, build succeeds, and correctErrors has nothing
 * to fill; each unset property stays null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FlowNode private constructor(builder: Builder) {
    /**
     * Holds one variant at a time, for example FlowNodeConfiguration.Prompt wrapping a prompt
     * configuration.
     */
    public val configuration: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeConfiguration? = builder.configuration
    public val inputs: List<aws.sdk.kotlin.services.bedrockagent.model.FlowNodeInput>? = builder.inputs
    public val name: kotlin.String? = builder.name
    public val outputs: List<aws.sdk.kotlin.services.bedrockagent.model.FlowNodeOutput>? = builder.outputs
    public val type: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowNode = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configuration: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeConfiguration? = null
        public var inputs: List<aws.sdk.kotlin.services.bedrockagent.model.FlowNodeInput>? = null
        public var name: kotlin.String? = null
        public var outputs: List<aws.sdk.kotlin.services.bedrockagent.model.FlowNodeOutput>? = null
        public var type: aws.sdk.kotlin.services.bedrockagent.model.FlowNodeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FlowNode = FlowNode(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
