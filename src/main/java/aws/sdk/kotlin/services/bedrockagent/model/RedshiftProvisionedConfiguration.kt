/*
 * Wraps an optional provisioned-cluster auth configuration, stored as given with no check. With no
 * required fields, build() cannot throw and correctErrors has nothing to change. A Builder left
 * untouched in the invoke block gives an instance whose authConfiguration is null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftProvisionedConfiguration private constructor(builder: Builder) {
    public val authConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedAuthConfiguration? = builder.authConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftProvisionedConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedAuthConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftProvisionedConfiguration = RedshiftProvisionedConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
