/*
 * Holds the settings for serverless Redshift: a required workgroup ARN and an optional auth
 * configuration. build() moves both from the Builder into read-only properties.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftServerlessConfiguration private constructor(builder: Builder) {
    public val authConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessAuthConfiguration? = builder.authConfiguration
    /**
     * A null workgroupArn makes construction throw, while an empty string is accepted.
     */
    public val workgroupArn: kotlin.String = requireNotNull(builder.workgroupArn) { "A non-null value must be provided for workgroupArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftServerlessConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessAuthConfiguration? = null
        public var workgroupArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftServerlessConfiguration = RedshiftServerlessConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Supplies an empty workgroupArn when none is set; invoke does not call this.
            if (workgroupArn == null) workgroupArn = ""
        }
    }
}
