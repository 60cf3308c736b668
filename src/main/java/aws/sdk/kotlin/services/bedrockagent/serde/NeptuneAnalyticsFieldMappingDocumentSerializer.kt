/*
 * Writes a NeptuneAnalyticsFieldMapping as a JSON object with its two string properties, using the
 * same key names the matching deserializer reads. The configuration serializer passes it in as a
 * function reference.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsFieldMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNeptuneAnalyticsFieldMappingDocument(serializer: Serializer, input: NeptuneAnalyticsFieldMapping) {
    val METADATAFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metadataField"))
    val TEXTFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("textField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METADATAFIELD_DESCRIPTOR)
        field(TEXTFIELD_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both fields are passed without a null check, with textField first, so the output order
        // differs from the descriptor order.
        field(TEXTFIELD_DESCRIPTOR, input.textField)
        field(METADATAFIELD_DESCRIPTOR, input.metadataField)
    }
}
