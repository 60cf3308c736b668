/*
 * Wraps one optional data automation configuration. The companion invoke is inline, so the
 * caller's code calls the Builder constructor and build directly. That is why both are marked
 * @PublishedApi while staying internal.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParsingConfiguration private constructor(builder: Builder) {
    public val bedrockDataAutomationConfiguration: aws.sdk.kotlin.services.bedrockagent.model.BedrockDataAutomationConfiguration? = builder.bedrockDataAutomationConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ParsingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bedrockDataAutomationConfiguration: aws.sdk.kotlin.services.bedrockagent.model.BedrockDataAutomationConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParsingConfiguration = ParsingConfiguration(this)

        /**
         * With only an optional property, there is nothing to default.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
