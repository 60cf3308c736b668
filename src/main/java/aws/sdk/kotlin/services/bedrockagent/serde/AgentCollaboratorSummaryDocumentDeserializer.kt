/*
 * Reads one JSON object into an AgentCollaboratorSummary, following the same pattern as the full
 * collaborator reader but with nine keys and no clientToken. Each key the struct reader reports is
 * matched by descriptor index and stored on a builder, with the nested agentDescriptor object
 * parsed by deserializeAgentDescriptorDocument on the same deserializer. Once the object closes,
 * the builder is passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AgentCollaboratorSummary
import aws.sdk.kotlin.services.bedrockagent.model.RelayConversationHistory
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAgentCollaboratorSummaryDocument(deserializer: Deserializer): AgentCollaboratorSummary {
    val builder = AgentCollaboratorSummary.Builder()
    val AGENTDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("agentDescriptor"),
    )
    val AGENTID_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("agentId"),
    )
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("agentVersion"),
    )
    val COLLABORATIONINSTRUCTION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("collaborationInstruction"),
    )
    val COLLABORATORID_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("collaboratorId"),
    )
    val COLLABORATORNAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("collaboratorName"),
    )
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("createdAt"),
    )
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("lastUpdatedAt"),
    )
    // Declared as Enum but read below as a string and mapped through
    // RelayConversationHistory.fromValue.
    val RELAYCONVERSATIONHISTORY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("relayConversationHistory"),
    )
    // The when below matches on indexes from this descriptor, so adding a field means adding both
    // an entry here and a branch there.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTDESCRIPTOR_DESCRIPTOR)
        field(AGENTID_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(COLLABORATIONINSTRUCTION_DESCRIPTOR)
        field(COLLABORATORID_DESCRIPTOR)
        field(COLLABORATORNAME_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(RELAYCONVERSATIONHISTORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key in whatever order the input gives, and a repeated key
        // overwrites the value stored earlier.
        loop@while (true) {
            // A clientToken key has no descriptor in this shape, so it falls to else and its value
            // is skipped rather than stored.
            when (findNextFieldIndex()) {
                AGENTDESCRIPTOR_DESCRIPTOR.index -> builder.agentDescriptor = deserializeAgentDescriptorDocument(deserializer)
                AGENTID_DESCRIPTOR.index -> builder.agentId = deserializeString()
                AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = deserializeString()
                COLLABORATIONINSTRUCTION_DESCRIPTOR.index -> builder.collaborationInstruction = deserializeString()
                COLLABORATORID_DESCRIPTOR.index -> builder.collaboratorId = deserializeString()
                COLLABORATORNAME_DESCRIPTOR.index -> builder.collaboratorName = deserializeString()
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Timestamps are expected as ISO_8601 strings.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                RELAYCONVERSATIONHISTORY_DESCRIPTOR.index -> builder.relayConversationHistory = RelayConversationHistory.fromValue(deserializeString())
                // A null index marks the end of the object and stops the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after all keys are consumed; properties for keys missing from the input keep whatever
    // the builder started with.
    builder.correctErrors()
    return builder.build()
}
