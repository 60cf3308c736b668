package aws.sdk.kotlin.services.bedrockagent.model

sealed class RedshiftServerlessAuthType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RedshiftServerlessAuthType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): RedshiftServerlessAuthType = SdkUnknown(value)

        /**
         * Empty because SdkUnknown is the only variant and holds any string, so there are no fixed
         * values to enumerate.
         */
        fun values(): List<RedshiftServerlessAuthType> = emptyList()
    }
}
