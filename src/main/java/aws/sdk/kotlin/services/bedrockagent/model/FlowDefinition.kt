/*
 * Groups a flow's connections and nodes as two optional lists. GetFlowResponse and
 * GetFlowVersionResponse hold it as their definition, and the companion invoke builds it from a
 * block applied to a Builder.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FlowDefinition private constructor(builder: Builder) {
    /**
     * Null when never set, which differs from an empty list that the block assigns.
     */
    public val connections: List<aws.sdk.kotlin.services.bedrockagent.model.FlowConnection>? = builder.connections
    public val nodes: List<aws.sdk.kotlin.services.bedrockagent.model.FlowNode>? = builder.nodes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connections: List<aws.sdk.kotlin.services.bedrockagent.model.FlowConnection>? = null
        public var nodes: List<aws.sdk.kotlin.services.bedrockagent.model.FlowNode>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FlowDefinition = FlowDefinition(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
