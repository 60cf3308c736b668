package aws.sdk.kotlin.services.bedrockagent.model

sealed class RelayConversationHistory {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RelayConversationHistory()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): RelayConversationHistory = SdkUnknown(value)

        /**
         * Always empty: SdkUnknown is the sole variant and wraps arbitrary strings, so nothing
         * fixed exists to list.
         */
        fun values(): List<RelayConversationHistory> = emptyList()
    }
}
