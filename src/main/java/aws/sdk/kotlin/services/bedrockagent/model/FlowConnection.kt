/*
 * Describes one connection in a flow definition. It has four required fields (name, source, target
 * and type) plus an optional configuration, which is one of the FlowConnectionConfiguration
 * variants. The constructor checks the required fields with requireNotNull in declaration order,
 * so the first null one is named in the error. correctErrors sets the three strings to empty and
 * type to an SdkUnknown placeholder, after which build cannot fail on nulls.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FlowConnection private constructor(builder: Builder) {
    public val configuration: aws.sdk.kotlin.services.bedrockagent.model.FlowConnectionConfiguration? = builder.configuration
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val source: kotlin.String = requireNotNull(builder.source) { "A non-null value must be provided for source" }
    public val target: kotlin.String = requireNotNull(builder.target) { "A non-null value must be provided for target" }
    /**
     * Example: a builder with name, source and target set but type null throws
     * IllegalArgumentException naming type.
     */
    public val type: aws.sdk.kotlin.services.bedrockagent.model.FlowConnectionType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FlowConnection = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var configuration: aws.sdk.kotlin.services.bedrockagent.model.FlowConnectionConfiguration? = null
        public var name: kotlin.String? = null
        public var source: kotlin.String? = null
        public var target: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.bedrockagent.model.FlowConnectionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FlowConnection = FlowConnection(this)

        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
            if (source == null) source = ""
            if (target == null) target = ""
            if (type == null) type = aws.sdk.kotlin.services.bedrockagent.model.FlowConnectionType.SdkUnknown("no value provided")
        }
    }
}
