/*
 * Response holder for one optional agent: invoke configures a new Builder with the caller's block,
 * and build copies agent into a read-only property.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAgentResponse private constructor(builder: Builder) {
    public val agent: aws.sdk.kotlin.services.bedrockagent.model.Agent? = builder.agent

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAgentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Starts as null; build keeps null if the block leaves it unset.
         */
        public var agent: aws.sdk.kotlin.services.bedrockagent.model.Agent? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateAgentResponse = UpdateAgentResponse(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
