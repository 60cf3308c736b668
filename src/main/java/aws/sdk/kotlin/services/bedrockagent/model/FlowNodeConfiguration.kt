/*
 * Closed set of node configurations. Six variants each wrap one configuration object in value, and
 * the SdkUnknown singleton has no payload. Code that matches on this type with when therefore
 * needs a branch for SdkUnknown as well as the six.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class FlowNodeConfiguration {
    public data class Lex(val value: aws.sdk.kotlin.services.bedrockagent.model.LexFlowNodeConfiguration) : FlowNodeConfiguration()

    public data class Loop(val value: aws.sdk.kotlin.services.bedrockagent.model.LoopFlowNodeConfiguration) : FlowNodeConfiguration()

    public data class LoopController(val value: aws.sdk.kotlin.services.bedrockagent.model.LoopControllerFlowNodeConfiguration) : FlowNodeConfiguration()

    public data class Output(val value: aws.sdk.kotlin.services.bedrockagent.model.OutputFlowNodeConfiguration) : FlowNodeConfiguration()

    public data class Prompt(val value: aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeConfiguration) : FlowNodeConfiguration()

    public data class Storage(val value: aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeConfiguration) : FlowNodeConfiguration()

    /**
     * A single shared instance, compared by identity.
     */
    public object SdkUnknown : FlowNodeConfiguration()
}
