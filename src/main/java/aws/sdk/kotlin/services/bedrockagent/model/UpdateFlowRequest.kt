/*
 * Request value for updating a flow: invoke runs the caller's block on a new Builder, and build
 * hands it to the private constructor, which reads the six nullable vars once into read-only
 * properties.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateFlowRequest private constructor(builder: Builder) {
    public val customerEncryptionKeyArn: kotlin.String? = builder.customerEncryptionKeyArn
    /**
     * Shares the definition object the builder held when build ran.
     */
    public val definition: aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition? = builder.definition
    public val description: kotlin.String? = builder.description
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    public val flowIdentifier: kotlin.String? = builder.flowIdentifier
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateFlowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customerEncryptionKeyArn: kotlin.String? = null
        public var definition: aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition? = null
        public var description: kotlin.String? = null
        public var executionRoleArn: kotlin.String? = null
        public var flowIdentifier: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no validation, so a null flowIdentifier or definition reaches the request as
         * null.
         */
        @PublishedApi
        internal fun build(): UpdateFlowRequest = UpdateFlowRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
