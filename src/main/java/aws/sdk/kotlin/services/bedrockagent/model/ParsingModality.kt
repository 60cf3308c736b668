package aws.sdk.kotlin.services.bedrockagent.model

sealed class ParsingModality {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ParsingModality()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): ParsingModality = SdkUnknown(value)

        /**
         * Always empty; any modality string reaches callers only as SdkUnknown through fromValue.
         */
        fun values(): List<ParsingModality> = emptyList()
    }
}
