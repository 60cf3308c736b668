package aws.sdk.kotlin.services.bedrockagent.model

/**
 * Open set of string values. Any string is accepted and kept unchanged.
 */
sealed class FlowConnectionType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : FlowConnectionType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): FlowConnectionType = SdkUnknown(value)

        /**
         * Returns an empty list, so it cannot be used to check a value against a known set.
         */
        fun values(): List<FlowConnectionType> = emptyList()
    }
}
