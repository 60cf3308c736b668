/*
 * Reads the string keys metadataField, textField and vectorField of a JSON object into an
 * OpenSearchManagedClusterFieldMapping builder and returns the built value. It serves both on its
 * own and as the nested step the configuration deserializer calls for its fieldMapping key.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterFieldMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOpenSearchManagedClusterFieldMappingDocument(deserializer: Deserializer): OpenSearchManagedClusterFieldMapping {
    val builder = OpenSearchManagedClusterFieldMapping.Builder()
    val METADATAFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataField"))
    val TEXTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textField"))
    val VECTORFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFIELD_DESCRIPTOR)
        field(TEXTFIELD_DESCRIPTOR)
        field(VECTORFIELD_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null at the end of the object. A key outside
    // the three descriptors has its value skipped, so reading can continue with the next key.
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
    // This runs only after the loop, so it sees the builder with every key from the input already
    // applied.
    builder.correctErrors()
    return builder.build()
}
