package aws.sdk.kotlin.services.bedrockagent.model

sealed class KnowledgeBaseType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : KnowledgeBaseType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): KnowledgeBaseType = SdkUnknown(value)

        /**
         * No constants exist, so this list is always empty.
         */
        fun values(): List<KnowledgeBaseType> = emptyList()
    }
}
