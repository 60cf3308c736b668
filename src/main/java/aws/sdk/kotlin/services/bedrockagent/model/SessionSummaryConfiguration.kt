/*
 * Stores an optional maximum count of recent sessions, set through the Builder in the invoke
 * block.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SessionSummaryConfiguration private constructor(builder: Builder) {
    /**
     * Passed through with no range check, so null, zero and negative numbers all reach the built
     * object as given.
     */
    public val maxRecentSessions: kotlin.Int? = builder.maxRecentSessions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionSummaryConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxRecentSessions: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionSummaryConfiguration = SessionSummaryConfiguration(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
