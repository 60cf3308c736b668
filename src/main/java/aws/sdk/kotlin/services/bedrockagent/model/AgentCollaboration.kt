package aws.sdk.kotlin.services.bedrockagent.model

/**
 * Holds a raw value string; SdkUnknown is its only subclass.
 */
sealed class AgentCollaboration {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : AgentCollaboration()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): AgentCollaboration = SdkUnknown(value)

        /**
         * Always empty; compare instances by their value string.
         */
        fun values(): List<AgentCollaboration> = emptyList()
    }
}
