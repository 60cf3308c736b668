/*
 * Writes a CustomContent as a JSON object, passing each nested member to its own document
 * serializer and writing sourceType as its enum value. The descriptor lists all four keys, but
 * only sourceType is written every time, and the three struct members are written only when set.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CustomContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCustomContentDocument(serializer: Serializer, input: CustomContent) {
    val CUSTOMDOCUMENTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customDocumentIdentifier"))
    val INLINECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inlineContent"))
    val S3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Location"))
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("sourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMDOCUMENTIDENTIFIER_DESCRIPTOR)
        field(INLINECONTENT_DESCRIPTOR)
        field(S3LOCATION_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null nested member is left out of the object rather than written as JSON null. A
        // member that is set is written by the function reference passed as the third argument.
        input.customDocumentIdentifier?.let { field(CUSTOMDOCUMENTIDENTIFIER_DESCRIPTOR, it, ::serializeCustomDocumentIdentifierDocument) }
        // sourceType is read here without a null check and written as its value string. The keys
        // come out in the order customDocumentIdentifier, sourceType, s3Location, inlineContent,
        // which differs from the descriptor's order.
        field(SOURCETYPE_DESCRIPTOR, input.sourceType.value)
        input.s3Location?.let { field(S3LOCATION_DESCRIPTOR, it, ::serializeCustomS3LocationDocument) }
        input.inlineContent?.let { field(INLINECONTENT_DESCRIPTOR, it, ::serializeInlineContentDocument) }
    }
}
