/*
 * Closed union of tool-choice options: Any and Auto each wrap one value, and SdkUnknown carries no
 * data.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class ToolChoice {
    public data class Any(val value: aws.sdk.kotlin.services.bedrockagent.model.AnyToolChoice) : ToolChoice()

    public data class Auto(val value: aws.sdk.kotlin.services.bedrockagent.model.AutoToolChoice) : ToolChoice()

    public object SdkUnknown : ToolChoice()
}
