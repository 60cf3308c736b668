/*
 * Writes a MetadataAttributeValue as a JSON object in which the "type" enum's string value is
 * always written. Each of numberValue, booleanValue, stringValue and stringListValue is written
 * only when it is non-null. Members come out in the order of the calls in the struct block, not in
 * the order the descriptors were registered. This is the serializer used for the "value" member of
 * a MetadataAttribute.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MetadataAttributeValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeMetadataAttributeValueDocument(serializer: Serializer, input: MetadataAttributeValue) {
    val BOOLEANVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("booleanValue"))
    // numberValue is declared with the Double kind, so it is written as a JSON number.
    val NUMBERVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("numberValue"))
    val STRINGLISTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("stringListValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stringValue"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOLEANVALUE_DESCRIPTOR)
        field(NUMBERVALUE_DESCRIPTOR)
        field(STRINGLISTVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TYPE_DESCRIPTOR, input.type.value)
        input.numberValue?.let { field(NUMBERVALUE_DESCRIPTOR, it) }
        input.booleanValue?.let { field(BOOLEANVALUE_DESCRIPTOR, it) }
        input.stringValue?.let { field(STRINGVALUE_DESCRIPTOR, it) }
        // A list that is present but empty still writes "stringListValue" as an empty array; only
        // a null list omits the member.
        input.stringListValue?.let {
            listField(STRINGLISTVALUE_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is written as a plain JSON string, keeping list order, so
                    // ["a","b"] comes out unchanged.
                    serializeString(el0)
                }
            }
        }
    }
}
