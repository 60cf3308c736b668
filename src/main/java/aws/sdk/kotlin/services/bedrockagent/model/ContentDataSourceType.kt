package aws.sdk.kotlin.services.bedrockagent.model

sealed class ContentDataSourceType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ContentDataSourceType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): ContentDataSourceType = SdkUnknown(value)

        /**
         * Always empty, so callers listing known values get nothing to choose from.
         */
        fun values(): List<ContentDataSourceType> = emptyList()
    }
}
