/*
 * A sealed union of three cases: a Payload string, an S3Identifier, or the SdkUnknown object.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class ApiSchema {
    public data class Payload(val value: kotlin.String) : ApiSchema()

    public data class S3(val value: aws.sdk.kotlin.services.bedrockagent.model.S3Identifier) : ApiSchema()

    public object SdkUnknown : ApiSchema()
}
