/*
 * Groups the Redshift settings: an optional query engine configuration, optional query generation
 * settings and a required list of storage configurations. The caller fills the Builder in the
 * invoke block, and build() copies the values into read-only properties.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedshiftConfiguration private constructor(builder: Builder) {
    public val queryEngineConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftQueryEngineConfiguration? = builder.queryEngineConfiguration
    public val queryGenerationConfiguration: aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationConfiguration? = builder.queryGenerationConfiguration
    /**
     * Only null is rejected here: an empty list, such as the one correctErrors supplies, passes
     * and yields a configuration with no storage entries.
     */
    public val storageConfigurations: List<aws.sdk.kotlin.services.bedrockagent.model.RedshiftQueryEngineStorageConfiguration> = requireNotNull(builder.storageConfigurations) { "A non-null value must be provided for storageConfigurations" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedshiftConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var queryEngineConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftQueryEngineConfiguration? = null
        public var queryGenerationConfiguration: aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationConfiguration? = null
        public var storageConfigurations: List<aws.sdk.kotlin.services.bedrockagent.model.RedshiftQueryEngineStorageConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedshiftConfiguration = RedshiftConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Substitutes an empty list for a null storageConfigurations so build() passes its
            // check; the two optional settings stay null.
            if (storageConfigurations == null) storageConfigurations = emptyList()
        }
    }
}
