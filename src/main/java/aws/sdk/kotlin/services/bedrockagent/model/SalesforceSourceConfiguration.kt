/*
 * Carries an optional Salesforce auth type, copied from the Builder when build() runs. Nothing is
 * required, so build() never throws, and correctErrors leaves authType null if it is unset.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SalesforceSourceConfiguration private constructor(builder: Builder) {
    /**
     * Null here means no auth type was set in the invoke block.
     */
    public val authType: aws.sdk.kotlin.services.bedrockagent.model.SalesforceAuthType? = builder.authType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SalesforceSourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authType: aws.sdk.kotlin.services.bedrockagent.model.SalesforceAuthType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SalesforceSourceConfiguration = SalesforceSourceConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
