/*
 * Reads the nested fieldMapping JSON object into a NeptuneAnalyticsFieldMapping with two string
 * fields, metadataField and textField. It is called by the configuration deserializer once that
 * reader reaches the fieldMapping key.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsFieldMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNeptuneAnalyticsFieldMappingDocument(deserializer: Deserializer): NeptuneAnalyticsFieldMapping {
    val builder = NeptuneAnalyticsFieldMapping.Builder()
    val METADATAFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataField"))
    val TEXTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textField"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFIELD_DESCRIPTOR)
        field(TEXTFIELD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and each known key sets its builder property. If a key
            // is repeated, the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                METADATAFIELD_DESCRIPTOR.index -> builder.metadataField = deserializeString()
                TEXTFIELD_DESCRIPTOR.index -> builder.textField = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Building happens only after the loop has ended at the close of the object, so every key has
    // been read by then.
    return builder.correctErrors().build()
}
