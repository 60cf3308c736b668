/*
 * Reads a RedisEnterpriseCloudFieldMapping from a JSON object. The loop matches each incoming
 * key's descriptor index to a builder property. The builder is corrected and built once the object
 * ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudFieldMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedisEnterpriseCloudFieldMappingDocument(deserializer: Deserializer): RedisEnterpriseCloudFieldMapping {
    val builder = RedisEnterpriseCloudFieldMapping.Builder()
    val METADATAFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataField"))
    val TEXTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textField"))
    val VECTORFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFIELD_DESCRIPTOR)
        field(TEXTFIELD_DESCRIPTOR)
        field(VECTORFIELD_DESCRIPTOR)
    }

    // findNextFieldIndex yields the index of the next recognized key, or null at the end of the
    // object. Indices follow registration order, so metadataField is 0, textField is 1 and
    // vectorField is 2.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                METADATAFIELD_DESCRIPTOR.index -> builder.metadataField = deserializeString()
                TEXTFIELD_DESCRIPTOR.index -> builder.textField = deserializeString()
                VECTORFIELD_DESCRIPTOR.index -> builder.vectorField = deserializeString()
                // Null ends the loop. Any unrecognized key reaches skipValue, which consumes its
                // value so that reading stays aligned. A repeated key overwrites the earlier
                // value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after the loop, so it sees every value read and every field left unset.
    builder.correctErrors()
    return builder.build()
}
