/*
 * Selects the Redshift query engine by holding an optional provisioned configuration and an
 * optional serverless configuration. Both come straight from the Builder filled in the invoke
 * block. Nothing here requires either one or stops both from being set, so build() always
 * succeeds.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftQueryEngineConfiguration private constructor(builder: Builder) {
    public val provisionedConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedConfiguration? = builder.provisionedConfiguration
    public val serverlessConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessConfiguration? = builder.serverlessConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftQueryEngineConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var provisionedConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedConfiguration? = null
        public var serverlessConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftQueryEngineConfiguration = RedshiftQueryEngineConfiguration(this)

        /**
         * Does nothing, because no field is required.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
