/*
 * Reads the nested field-mapping object into an OpenSearchServerlessFieldMapping; its three string
 * members name the metadata, text and vector fields. It is called by the configuration
 * deserializer when that deserializer reaches fieldMapping. It reads that one object from the
 * shared stream and then returns control to the outer loop.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessFieldMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOpenSearchServerlessFieldMappingDocument(deserializer: Deserializer): OpenSearchServerlessFieldMapping {
    val builder = OpenSearchServerlessFieldMapping.Builder()
    val METADATAFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataField"))
    val TEXTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textField"))
    val VECTORFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFIELD_DESCRIPTOR)
        field(TEXTFIELD_DESCRIPTOR)
        field(VECTORFIELD_DESCRIPTOR)
    }

    // Each member is matched by descriptor index and read as a string, so keys may arrive in any
    // order. A repeated key overwrites the earlier value, unknown keys are skipped, and a null
    // index ends the object, after which the outer deserializer continues.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                METADATAFIELD_DESCRIPTOR.index -> builder.metadataField = deserializeString()
                TEXTFIELD_DESCRIPTOR.index -> builder.textField = deserializeString()
                VECTORFIELD_DESCRIPTOR.index -> builder.vectorField = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // fill in defaults for required members before building
    builder.correctErrors()
    return builder.build()
}
