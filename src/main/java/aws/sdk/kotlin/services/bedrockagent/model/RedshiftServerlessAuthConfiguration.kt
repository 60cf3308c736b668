/*
 * Describes authentication for serverless Redshift: a required auth type and an optional secret
 * ARN. invoke applies the caller's block to a new Builder, and build() passes it to the
 * constructor, which throws IllegalArgumentException if type is still null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftServerlessAuthConfiguration private constructor(builder: Builder) {
    public val type: aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessAuthType = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    public val usernamePasswordSecretArn: kotlin.String? = builder.usernamePasswordSecretArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftServerlessAuthConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessAuthType? = null
        public var usernamePasswordSecretArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftServerlessAuthConfiguration = RedshiftServerlessAuthConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Replaces a null type with RedshiftServerlessAuthType.SdkUnknown holding "no value
            // provided", so build() then gets a non-null type.
            if (type == null) type = aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessAuthType.SdkUnknown("no value provided")
        }
    }
}
