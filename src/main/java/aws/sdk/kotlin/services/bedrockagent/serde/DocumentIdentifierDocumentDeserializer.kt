/*
 * Reads a DocumentIdentifier from JSON by matching keys to three descriptors: custom and s3 are
 * nested objects parsed by their own readers, and dataSourceType is a string mapped to
 * ContentDataSourceType. The builder is then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ContentDataSourceType
import aws.sdk.kotlin.services.bedrockagent.model.DocumentIdentifier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDocumentIdentifierDocument(deserializer: Deserializer): DocumentIdentifier {
    val builder = DocumentIdentifier.Builder()
    val CUSTOM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("custom"))
    val DATASOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataSourceType"))
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOM_DESCRIPTOR)
        field(DATASOURCETYPE_DESCRIPTOR)
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CUSTOM_DESCRIPTOR.index -> builder.custom = deserializeCustomDocumentIdentifierDocument(deserializer)
                // The raw string is read first and converted with fromValue, whose handling of
                // unlisted strings lives in that enum; a repeated key leaves the last value in the
                // builder.
                DATASOURCETYPE_DESCRIPTOR.index -> builder.dataSourceType = ContentDataSourceType.fromValue(deserializeString())
                // s3 is read as an S3Location, the same shape the matching serializer writes for
                // this member.
                S3_DESCRIPTOR.index -> builder.s3 = deserializeS3LocationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
