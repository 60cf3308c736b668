/*
 * Reads the ApiSchema union, whose value is either an inline payload string or an S3 identifier
 * object. Each recognised key replaces the current value, and an unrecognised key is skipped and
 * marks the value as SdkUnknown. An object with no keys ends in an exception.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ApiSchema
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApiSchemaDocument(deserializer: Deserializer): ApiSchema {
    var value: ApiSchema? = null
    val PAYLOAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("payload"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The IgnoreKey trait marks __type as a key to pass over, so that key does not fall into
        // the else branch that sets SdkUnknown.
        trait(IgnoreKey("__type"))
        field(PAYLOAD_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                // Every branch overwrites value, so if several keys appear the last one wins; for
                // example, payload followed by s3 yields ApiSchema.S3.
                PAYLOAD_DESCRIPTOR.index -> value = ApiSchema.Payload(deserializeString())
                S3_DESCRIPTOR.index -> value = ApiSchema.S3(deserializeS3IdentifierDocument(deserializer))
                null -> break
                else -> {
                    skipValue()
                    value = ApiSchema.SdkUnknown
                }
            }
        }
    }

    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ApiSchema")
}
