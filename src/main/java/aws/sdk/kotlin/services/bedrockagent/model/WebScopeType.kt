package aws.sdk.kotlin.services.bedrockagent.model

sealed class WebScopeType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : WebScopeType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): WebScopeType = SdkUnknown(value)

        /**
         * Empty list, because no known values are declared and only SdkUnknown instances exist.
         */
        fun values(): List<WebScopeType> = emptyList()
    }
}
