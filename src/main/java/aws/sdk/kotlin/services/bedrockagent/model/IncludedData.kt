package aws.sdk.kotlin.services.bedrockagent.model

sealed class IncludedData {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : IncludedData()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): IncludedData = SdkUnknown(value)

        fun values(): List<IncludedData> = emptyList()
    }
}
