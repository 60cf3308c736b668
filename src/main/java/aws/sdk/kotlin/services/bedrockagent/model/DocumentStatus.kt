package aws.sdk.kotlin.services.bedrockagent.model

/**
 * Open set of string values. Unrecognised strings are kept as they are, never rejected.
 */
sealed class DocumentStatus {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : DocumentStatus()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): DocumentStatus = SdkUnknown(value)

        /**
         * Returns an empty list, so iterating it never yields any value.
         */
        fun values(): List<DocumentStatus> = emptyList()
    }
}
