/*
 * Sealed choice of executor: Lambda wraps a string, and SdkUnknown covers any other case.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class OrchestrationExecutor {
    public data class Lambda(val value: kotlin.String) : OrchestrationExecutor()

    public object SdkUnknown : OrchestrationExecutor()
}
