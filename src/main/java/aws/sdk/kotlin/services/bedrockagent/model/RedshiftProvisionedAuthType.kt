package aws.sdk.kotlin.services.bedrockagent.model

sealed class RedshiftProvisionedAuthType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : RedshiftProvisionedAuthType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): RedshiftProvisionedAuthType = SdkUnknown(value)

        /**
         * Returns an empty list because every instance is an SdkUnknown wrapping a caller-supplied
         * string, not a fixed constant.
         */
        fun values(): List<RedshiftProvisionedAuthType> = emptyList()
    }
}
