/*
 * Wraps one optional aliasArn string, which is set through the DSL builder and read once when
 * build runs.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AgentDescriptor private constructor(builder: Builder) {
    public val aliasArn: kotlin.String? = builder.aliasArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgentDescriptor = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Left null when the block does not set it, and build does not check it.
         */
        public var aliasArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AgentDescriptor = AgentDescriptor(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
