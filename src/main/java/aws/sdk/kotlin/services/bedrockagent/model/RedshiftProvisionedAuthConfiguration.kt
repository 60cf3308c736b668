/*
 * Describes how to authenticate against a provisioned Redshift cluster: a required auth type plus
 * an optional database user and an optional secret ARN. The invoke block fills the Builder, and
 * build() hands it to the private constructor, which rejects a null type.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftProvisionedAuthConfiguration private constructor(builder: Builder) {
    public val databaseUser: kotlin.String? = builder.databaseUser
    public val type: aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedAuthType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val usernamePasswordSecretArn: kotlin.String? = builder.usernamePasswordSecretArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftProvisionedAuthConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var databaseUser: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedAuthType? = null
        public var usernamePasswordSecretArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftProvisionedAuthConfiguration = RedshiftProvisionedAuthConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Sets a null type to RedshiftProvisionedAuthType.SdkUnknown carrying the text "no
            // value provided", so build() succeeds and readers see an unknown type instead of
            // null.
            if (type == null) type = aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedAuthType.SdkUnknown("no value provided")
        }
    }
}
