/*
 * Holds the list of flow validation results returned for a definition check. It is built through
 * the companion invoke and a Builder whose list may be left null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidateFlowDefinitionResponse private constructor(builder: Builder) {
    /**
     * A null list and an empty list are both kept exactly as given, so callers can tell an unset
     * value from an empty one.
     */
    public val validations: List<aws.sdk.kotlin.services.bedrockagent.model.FlowValidation>? = builder.validations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValidateFlowDefinitionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var validations: List<aws.sdk.kotlin.services.bedrockagent.model.FlowValidation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidateFlowDefinitionResponse = ValidateFlowDefinitionResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
