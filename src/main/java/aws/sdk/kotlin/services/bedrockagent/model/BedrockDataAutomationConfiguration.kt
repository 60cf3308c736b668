/*
 * Carries one optional parsingModality, set in the builder block and read once by the private
 * constructor. If it is never set it stays null, and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class BedrockDataAutomationConfiguration private constructor(builder: Builder) {
    public val parsingModality: aws.sdk.kotlin.services.bedrockagent.model.ParsingModality? = builder.parsingModality

    public companion object {
        /**
         * Runs the block on a new Builder, then build passes that builder to the private
         * constructor, which reads parsingModality once.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BedrockDataAutomationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var parsingModality: aws.sdk.kotlin.services.bedrockagent.model.ParsingModality? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BedrockDataAutomationConfiguration = BedrockDataAutomationConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
