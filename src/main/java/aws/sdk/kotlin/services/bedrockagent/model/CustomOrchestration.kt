/*
 * Wraps one optional orchestration executor. The companion invoke runs the block on a fresh
 * Builder, and build passes the builder to the private constructor, which copies the field or
 * leaves it null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomOrchestration private constructor(builder: Builder) {
    public val orchestrationExecutor: aws.sdk.kotlin.services.bedrockagent.model.OrchestrationExecutor? = builder.orchestrationExecutor

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomOrchestration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var orchestrationExecutor: aws.sdk.kotlin.services.bedrockagent.model.OrchestrationExecutor? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomOrchestration = CustomOrchestration(this)

        /**
         * Nothing is required, so there is nothing to fill.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
