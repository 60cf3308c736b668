package aws.sdk.kotlin.services.bedrockagent.model

sealed class PromptTemplateType {
    abstract val value: kotlin.String

    public data class SdkUnknown(override val value: kotlin.String) : PromptTemplateType()

    companion object {
        /**
         * No values are known here, so every string is kept unchanged in SdkUnknown.
         */
        fun fromValue(value: kotlin.String): PromptTemplateType = SdkUnknown(value)

        /**
         * Always empty; callers get template types only through fromValue, which wraps any string.
         */
        fun values(): List<PromptTemplateType> = emptyList()
    }
}
