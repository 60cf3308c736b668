package aws.sdk.kotlin.services.bedrockagent.model

sealed class SortOrder {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : SortOrder()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): SortOrder = SdkUnknown(value)

        /**
         * Empty because the only variant, SdkUnknown, wraps whatever string fromValue receives.
         */
        fun values(): List<SortOrder> = emptyList()
    }
}
