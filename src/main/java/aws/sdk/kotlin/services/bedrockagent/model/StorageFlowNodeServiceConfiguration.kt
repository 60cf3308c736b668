/*
 * Holds either an S3 storage configuration or SdkUnknown, a single shared object for any other
 * case.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class StorageFlowNodeServiceConfiguration {
    public data class S3(val value: aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeS3Configuration) : StorageFlowNodeServiceConfiguration()

    public object SdkUnknown : StorageFlowNodeServiceConfiguration()
}
