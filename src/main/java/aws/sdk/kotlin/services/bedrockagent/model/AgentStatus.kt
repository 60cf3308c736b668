package aws.sdk.kotlin.services.bedrockagent.model

/**
 * Holds a raw value string; SdkUnknown is its only subclass.
 */
sealed class AgentStatus {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AgentStatus()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): AgentStatus = SdkUnknown(value)

        /**
         * Always empty; compare by value string.
         */
        fun values(): List<AgentStatus> = emptyList()
    }
}
