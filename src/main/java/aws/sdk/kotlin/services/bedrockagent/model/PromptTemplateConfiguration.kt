/*
 * Sealed choice of template: Chat or Text, each wrapping its configuration, or SdkUnknown for any
 * other case.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class PromptTemplateConfiguration {
    public data class Chat(val value: aws.sdk.kotlin.services.bedrockagent.model.ChatPromptTemplateConfiguration) : PromptTemplateConfiguration()

    public data class Text(val value: aws.sdk.kotlin.services.bedrockagent.model.TextPromptTemplateConfiguration) : PromptTemplateConfiguration()

    public object SdkUnknown : PromptTemplateConfiguration()
}
