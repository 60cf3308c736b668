package aws.sdk.kotlin.services.bedrockagent.model

sealed class CachePointType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : CachePointType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): CachePointType = SdkUnknown(value)

        /**
         * Empty because no known variants exist here; fromValue never fails on any string.
         */
        fun values(): List<CachePointType> = emptyList()
    }
}
