package aws.sdk.kotlin.services.bedrockagent.model

sealed class ActionGroupSignature {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ActionGroupSignature()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): ActionGroupSignature = SdkUnknown(value)

        /**
         * Always empty; with no known constants, compare instances by their value string.
         */
        fun values(): List<ActionGroupSignature> = emptyList()
    }
}
