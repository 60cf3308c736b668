/*
 * Writes a MetadataAttribute as a JSON object with a "key" string and, when the value is non-null,
 * a nested "value" object whose members are written by serializeMetadataAttributeValueDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MetadataAttribute
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMetadataAttributeDocument(serializer: Serializer, input: MetadataAttribute) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("value"))
    // Both field descriptors are registered in the object descriptor, and all three descriptors
    // are rebuilt on each call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(KEY_DESCRIPTOR, input.key)
        // A null value leaves out the "value" member rather than writing JSON null, so an
        // attribute with key "genre" and no value yields only the key member.
        input.value?.let { field(VALUE_DESCRIPTOR, it, ::serializeMetadataAttributeValueDocument) }
    }
}
