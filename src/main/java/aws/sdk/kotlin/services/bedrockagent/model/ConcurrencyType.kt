package aws.sdk.kotlin.services.bedrockagent.model

sealed class ConcurrencyType {
    abstract val value: kotlin.String

    /**
     * A data class, so two SdkUnknown values are equal exactly when their strings match.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ConcurrencyType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): ConcurrencyType = SdkUnknown(value)

        fun values(): List<ConcurrencyType> = emptyList()
    }
}
