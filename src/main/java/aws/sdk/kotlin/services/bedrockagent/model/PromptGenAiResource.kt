/*
 * Sealed choice of resource: Agent wraps a PromptAgentResource, and SdkUnknown covers any other
 * case.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class PromptGenAiResource {
    public data class Agent(val value: aws.sdk.kotlin.services.bedrockagent.model.PromptAgentResource) : PromptGenAiResource()

    public object SdkUnknown : PromptGenAiResource()
}
