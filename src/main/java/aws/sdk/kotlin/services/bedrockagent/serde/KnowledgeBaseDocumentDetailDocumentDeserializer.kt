/*
 * Reads one KnowledgeBaseDocumentDetail JSON object into its builder, field by field and in any
 * order. Plain strings and the updatedAt ISO 8601 timestamp are read inline. The identifier object
 * is passed to deserializeDocumentIdentifierDocument on the same deserializer, and status is
 * mapped through DocumentStatus.fromValue. Unrecognised keys are skipped, and the builder is
 * corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DocumentStatus
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocumentDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeKnowledgeBaseDocumentDetailDocument(deserializer: Deserializer): KnowledgeBaseDocumentDetail {
    val builder = KnowledgeBaseDocumentDetail.Builder()
    // Each descriptor's index comes from its registration in OBJ_DESCRIPTOR. The when branches
    // below match on that index, not on the JSON name.
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceId"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identifier"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("statusReason"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The object ends when findNextFieldIndex returns null. A field sent twice keeps the last
        // value read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATASOURCEID_DESCRIPTOR.index -> builder.dataSourceId = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeDocumentIdentifierDocument(deserializer)
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = DocumentStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Unknown keys fall to skipValue, which consumes their value so the next field
                // lookup starts at the right place.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key absent from the JSON leaves its builder property untouched when correctErrors and
    // build run.
    builder.correctErrors()
    return builder.build()
}
