/*
 * Writes a DocumentIdentifier as a JSON object, emitting custom and s3 only when non-null and
 * dataSourceType on every call, using the same three keys the matching deserializer looks for.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DocumentIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDocumentIdentifierDocument(serializer: Serializer, input: DocumentIdentifier) {
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataSourceType"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_DESCRIPTOR)
        field(DATASOURCETYPE_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.custom?.let { field(CUSTOM_DESCRIPTOR, it, ::serializeCustomDocumentIdentifierDocument) }
        // The enum's value string is written, the same string the deserializer turns back into a
        // ContentDataSourceType with fromValue.
        field(DATASOURCETYPE_DESCRIPTOR, input.dataSourceType.value)
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeS3LocationDocument) }
    }
}
