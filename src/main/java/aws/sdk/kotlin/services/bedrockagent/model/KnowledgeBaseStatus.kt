/*
 * Maps status strings to a closed set of objects plus a fallback. fromValue matches exactly and is
 * case-sensitive: "FAILED" gives Failed, while "failed" or any new string gives an SdkUnknown that
 * holds the string unchanged.
 */
package aws.sdk.kotlin.services.bedrockagent.model

sealed class KnowledgeBaseStatus {
    abstract val value: kotlin.String

    public object Failed : KnowledgeBaseStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public data class SdkUnknown(override val value: kotlin.String) : KnowledgeBaseStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Only FAILED is known here; any other string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): KnowledgeBaseStatus =
            when (value) {
                "FAILED" -> Failed
                else -> SdkUnknown(value)
            }

        /**
         * Lists only the named statuses; SdkUnknown is never included.
         */
        fun values(): List<KnowledgeBaseStatus> = listOf(Failed)
    }
}
