package aws.sdk.kotlin.services.bedrockagent.model

sealed class KnowledgeBaseState {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : KnowledgeBaseState()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): KnowledgeBaseState = SdkUnknown(value)

        /**
         * No constants exist, so this list is always empty.
         */
        fun values(): List<KnowledgeBaseState> = emptyList()
    }
}
