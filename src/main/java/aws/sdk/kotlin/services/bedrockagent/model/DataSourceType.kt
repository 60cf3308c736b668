package aws.sdk.kotlin.services.bedrockagent.model

sealed class DataSourceType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DataSourceType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): DataSourceType = SdkUnknown(value)

        /**
         * Always empty, yet any string passed to fromValue still produces a value.
         */
        fun values(): List<DataSourceType> = emptyList()
    }
}
