/*
 * Writes a DocumentMetadata as a JSON object with two optional arrays, an optional s3Location
 * struct and an always-written type enum. Each array element is wrapped with asSdkSerializable so
 * its own serializer writes it as a nested object inside the list.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DocumentMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDocumentMetadataDocument(serializer: Serializer, input: DocumentMetadata) {
    val ACCESSCONTROLLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("accessControlList"))
    val INLINEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inlineAttributes"))
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSCONTROLLIST_DESCRIPTOR)
        field(INLINEATTRIBUTES_DESCRIPTOR)
        field(S3LOCATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key entirely, while an empty list still writes the key with an
        // empty array, so empty and absent stay distinct.
        input.accessControlList?.let { accessControlList ->
            listField(ACCESSCONTROLLIST_DESCRIPTOR) {
                for (el0 in accessControlList) {
                    // Elements are written in list order; a list of two entries gives an array of
                    // two objects, each produced by the access control entry serializer.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDocumentAccessControlEntryDocument))
                }
            }
        }
        input.inlineAttributes?.let { inlineAttributes ->
            listField(INLINEATTRIBUTES_DESCRIPTOR) {
                for (el0 in inlineAttributes) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMetadataAttributeDocument))
                }
            }
        }
        input.s3Location?.let { field(S3LOCATION_DESCRIPTOR, it, ::serializeCustomS3LocationDocument) }
        // type is written even when every optional member above is null.
        field(TYPE_DESCRIPTOR, input.type.value)
    }
}
