/*
 * Reads one JSON object into an AgentCollaborator by describing its ten expected keys, letting the
 * runtime's struct reader report which key comes next, and storing each value on a builder. The
 * nested agentDescriptor object is handed to deserializeAgentDescriptorDocument on the same
 * deserializer, which consumes that whole object before control returns here. After the object
 * ends, the builder goes through correctErrors and then build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AgentCollaborator
import aws.sdk.kotlin.services.bedrockagent.model.RelayConversationHistory
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAgentCollaboratorDocument(deserializer: Deserializer): AgentCollaborator {
    val builder = AgentCollaborator.Builder()
    // SerialKind records the JSON value type expected under each key; Struct marks a nested object
    // rather than a scalar.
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
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("clientToken"),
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
    val RELAYCONVERSATIONHISTORY_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("relayConversationHistory"),
    )
    // The when below dispatches on indexes taken from this descriptor, so a new field needs both
    // an entry here and a matching branch there.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTDESCRIPTOR_DESCRIPTOR)
        field(AGENTID_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(COLLABORATIONINSTRUCTION_DESCRIPTOR)
        field(COLLABORATORID_DESCRIPTOR)
        field(COLLABORATORNAME_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(RELAYCONVERSATIONHISTORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order, and a key seen twice overwrites the earlier value, so
        // {"agentId":"a","agentId":"b"} leaves agentId as "b".
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGENTDESCRIPTOR_DESCRIPTOR.index -> builder.agentDescriptor = deserializeAgentDescriptorDocument(deserializer)
                AGENTID_DESCRIPTOR.index -> builder.agentId = deserializeString()
                AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = deserializeString()
                CLIENTTOKEN_DESCRIPTOR.index -> builder.clientToken = deserializeString()
                COLLABORATIONINSTRUCTION_DESCRIPTOR.index -> builder.collaborationInstruction = deserializeString()
                COLLABORATORID_DESCRIPTOR.index -> builder.collaboratorId = deserializeString()
                COLLABORATORNAME_DESCRIPTOR.index -> builder.collaboratorName = deserializeString()
                // Both timestamps are parsed as ISO_8601 strings, matching their Timestamp
                // descriptors.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                RELAYCONVERSATIONHISTORY_DESCRIPTOR.index -> builder.relayConversationHistory = RelayConversationHistory.fromValue(deserializeString())
                // A null index means no keys remain; skipValue consumes the value of any unlisted
                // key so parsing continues past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave their builder properties untouched before this step.
    builder.correctErrors()
    return builder.build()
}
