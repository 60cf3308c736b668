package aws.sdk.kotlin.services.bedrockagent.model

sealed class DataDeletionPolicy {
    abstract val value: kotlin.String

    /**
     * The only subtype; its value is the string passed to fromValue, unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : DataDeletionPolicy()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): DataDeletionPolicy = SdkUnknown(value)

        fun values(): List<DataDeletionPolicy> = emptyList()
    }
}
