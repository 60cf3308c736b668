/*
 * Closed set of connection configurations: Conditional and Data each wrap one configuration, while
 * the SdkUnknown singleton carries no value.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class FlowConnectionConfiguration {
    public data class Conditional(val value: aws.sdk.kotlin.services.bedrockagent.model.FlowConditionalConnectionConfiguration) : FlowConnectionConfiguration()

    public data class Data(val value: aws.sdk.kotlin.services.bedrockagent.model.FlowDataConnectionConfiguration) : FlowConnectionConfiguration()

    public object SdkUnknown : FlowConnectionConfiguration()
}
