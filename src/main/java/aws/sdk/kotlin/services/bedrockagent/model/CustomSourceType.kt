package aws.sdk.kotlin.services.bedrockagent.model

sealed class CustomSourceType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CustomSourceType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): CustomSourceType = SdkUnknown(value)

        /**
         * Always empty, so callers cannot list any known source types.
         */
        fun values(): List<CustomSourceType> = emptyList()
    }
}
