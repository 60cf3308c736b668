package aws.sdk.kotlin.services.bedrockagent.model

sealed class OrchestrationType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : OrchestrationType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): OrchestrationType = SdkUnknown(value)

        /**
         * Always empty, so no choice can be listed. Any string reaches callers only through
         * fromValue.
         */
        fun values(): List<OrchestrationType> = emptyList()
    }
}
