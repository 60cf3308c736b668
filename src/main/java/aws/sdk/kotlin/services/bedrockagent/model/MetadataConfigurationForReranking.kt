/*
 * Holds a required reranking metadata selection mode and an optional selective-mode configuration.
 * Nothing ties the two together, so the configuration can be set whatever the mode is.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MetadataConfigurationForReranking private constructor(builder: Builder) {
    /**
     * Evaluated at construction; a null selectionMode makes build throw IllegalArgumentException
     * with this message.
     */
    public val selectionMode: RerankingMetadataSelectionMode = requireNotNull(builder.selectionMode) { "A non-null value must be provided for selectionMode" }
    public val selectiveModeConfiguration: RerankingMetadataSelectiveModeConfiguration? = builder.selectiveModeConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetadataConfigurationForReranking = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var selectionMode: RerankingMetadataSelectionMode? = null
        public var selectiveModeConfiguration: RerankingMetadataSelectiveModeConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetadataConfigurationForReranking = MetadataConfigurationForReranking(this)

        internal fun correctErrors(): Builder = apply {
            // Follows the same default pattern as MetadataAttributeValue: a missing mode becomes
            // SdkUnknown("no value provided"), which lets build succeed.
            if (selectionMode == null) selectionMode = RerankingMetadataSelectionMode.SdkUnknown("no value provided")
        }
    }
}
