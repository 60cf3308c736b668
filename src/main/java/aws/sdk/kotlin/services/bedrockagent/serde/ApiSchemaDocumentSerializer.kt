/*
 * Writes an ApiSchema union as a JSON object holding exactly one key, chosen by the variant: s3 as
 * a nested object written by the S3 identifier serializer, or payload as a plain string.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ApiSchema
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApiSchemaDocument(serializer: Serializer, input: ApiSchema) {
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payload"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAYLOAD_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when covers every variant. SdkUnknown, which the deserializer produces for
        // unrecognised keys, carries no data to write and is rejected with an exception.
        when(input) {
            is ApiSchema.S3 -> field(S3_DESCRIPTOR, input.value, ::serializeS3IdentifierDocument)
            is ApiSchema.Payload -> field(PAYLOAD_DESCRIPTOR, input.value)
            is ApiSchema.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
