/*
 * Closed union of system content: either a CachePoint wrapping one block or SdkUnknown, which
 * carries no data.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class SystemContentBlock {
    public data class CachePoint(val value: aws.sdk.kotlin.services.bedrockagent.model.CachePointBlock) : SystemContentBlock()

    public object SdkUnknown : SystemContentBlock()
}
