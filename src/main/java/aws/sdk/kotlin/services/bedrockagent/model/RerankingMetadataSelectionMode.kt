package aws.sdk.kotlin.services.bedrockagent.model

sealed class RerankingMetadataSelectionMode {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RerankingMetadataSelectionMode()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): RerankingMetadataSelectionMode = SdkUnknown(value)

        /**
         * Empty list: with SdkUnknown as the only variant, every value is open-ended and none can
         * be listed ahead of time.
         */
        fun values(): List<RerankingMetadataSelectionMode> = emptyList()
    }
}
