/*
 * Sealed choice of prompt source: Inline or Resource, each wrapping its configuration, or
 * SdkUnknown for any other case.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class PromptFlowNodeSourceConfiguration {
    public data class Inline(val value: aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeInlineConfiguration) : PromptFlowNodeSourceConfiguration()

    public data class Resource(val value: aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeResourceConfiguration) : PromptFlowNodeSourceConfiguration()

    public object SdkUnknown : PromptFlowNodeSourceConfiguration()
}
