package aws.sdk.kotlin.services.bedrockagent.model

sealed class PerformanceConfigLatency {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PerformanceConfigLatency()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): PerformanceConfigLatency = SdkUnknown(value)

        /**
         * Returns an empty list, so no latency can be picked from it; use fromValue instead.
         */
        fun values(): List<PerformanceConfigLatency> = emptyList()
    }
}
