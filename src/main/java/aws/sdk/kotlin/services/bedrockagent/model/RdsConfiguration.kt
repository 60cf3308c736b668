/*
 * Carries the settings for an RDS-backed store: four required strings and an optional field
 * mapping. The companion invoke creates a Builder, applies the caller's block to it and calls
 * build(), whose private constructor copies each field and checks the four required ones in
 * declaration order.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RdsConfiguration private constructor(builder: Builder) {
    /**
     * The requireNotNull checks run top to bottom, so with both credentialsSecretArn and tableName
     * null the error names credentialsSecretArn.
     */
    public val credentialsSecretArn: kotlin.String = requireNotNull(builder.credentialsSecretArn) { "A non-null value must be provided for credentialsSecretArn" }
    public val databaseName: kotlin.String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    public val fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.RdsFieldMapping? = builder.fieldMapping
    public val resourceArn: kotlin.String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }
    public val tableName: kotlin.String = requireNotNull(builder.tableName) { "A non-null value must be provided for tableName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RdsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var credentialsSecretArn: kotlin.String? = null
        public var databaseName: kotlin.String? = null
        public var fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.RdsFieldMapping? = null
        public var resourceArn: kotlin.String? = null
        public var tableName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RdsConfiguration = RdsConfiguration(this)

        /**
         * Replaces each null required string with an empty string and leaves fieldMapping alone,
         * after which build() cannot throw; invoke skips this step.
         */
        internal fun correctErrors(): Builder = apply {
            if (credentialsSecretArn == null) credentialsSecretArn = ""
            if (databaseName == null) databaseName = ""
            if (resourceArn == null) resourceArn = ""
            if (tableName == null) tableName = ""
        }
    }
}
