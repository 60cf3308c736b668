package aws.sdk.kotlin.services.bedrockagent.model

sealed class MetadataValueType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : MetadataValueType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): MetadataValueType = SdkUnknown(value)

        /**
         * No constants exist, so this list is always empty.
         */
        fun values(): List<MetadataValueType> = emptyList()
    }
}
