/*
 * Wraps one optional session summary configuration built from a Builder block. There is no
 * required field and correctErrors does nothing, so an empty block gives an instance whose
 * sessionSummaryConfiguration is null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MemoryConfiguration private constructor(builder: Builder) {
    public val sessionSummaryConfiguration: aws.sdk.kotlin.services.bedrockagent.model.SessionSummaryConfiguration? = builder.sessionSummaryConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MemoryConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var sessionSummaryConfiguration: aws.sdk.kotlin.services.bedrockagent.model.SessionSummaryConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MemoryConfiguration = MemoryConfiguration(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
