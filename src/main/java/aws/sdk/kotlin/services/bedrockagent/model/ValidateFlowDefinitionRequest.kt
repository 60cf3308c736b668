/*
 * Wraps a flow definition to be checked. The companion invoke applies a builder block and builds,
 * and because correctErrors changes nothing, definition may be null in the request.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidateFlowDefinitionRequest private constructor(builder: Builder) {
    /**
     * Takes the builder's reference at construction, so reassigning the builder's property
     * afterwards does not reach this instance.
     */
    public val definition: aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition? = builder.definition

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValidateFlowDefinitionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var definition: aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidateFlowDefinitionRequest = ValidateFlowDefinitionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
