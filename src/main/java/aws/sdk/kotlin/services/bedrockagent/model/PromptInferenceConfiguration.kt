/*
 * Sealed choice of inference settings: Text wraps a PromptModelInferenceConfiguration, and
 * SdkUnknown covers anything else.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class PromptInferenceConfiguration {
    public data class Text(val value: aws.sdk.kotlin.services.bedrockagent.model.PromptModelInferenceConfiguration) : PromptInferenceConfiguration()

    public object SdkUnknown : PromptInferenceConfiguration()
}
