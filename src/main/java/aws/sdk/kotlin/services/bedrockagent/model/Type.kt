package aws.sdk.kotlin.services.bedrockagent.model

sealed class Type {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : Type()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): Type = SdkUnknown(value)

        /**
         * Empty, so code that lists choices from values() gets none, while fromValue still accepts
         * every string.
         */
        fun values(): List<Type> = emptyList()
    }
}
