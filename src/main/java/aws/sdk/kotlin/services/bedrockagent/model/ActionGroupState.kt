package aws.sdk.kotlin.services.bedrockagent.model

sealed class ActionGroupState {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : ActionGroupState()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): ActionGroupState = SdkUnknown(value)

        /**
         * Always empty; every state is an SdkUnknown, so compare by value.
         */
        fun values(): List<ActionGroupState> = emptyList()
    }
}
