package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentCollaboratorRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Null inputs are left out of the JSON entirely rather than written as null. If every input is
 * null the result is "{}".
 */
internal fun serializeUpdateAgentCollaboratorOperationBody(context: ExecutionContext, input: UpdateAgentCollaboratorRequest): ByteArray {
    val serializer = JsonSerializer()

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.agentDescriptor?.let { field(AGENTDESCRIPTOR_DESCRIPTOR, it, ::serializeAgentDescriptorDocument) }
        input.collaborationInstruction?.let { field(COLLABORATIONINSTRUCTION_DESCRIPTOR, it) }
        input.collaboratorName?.let { field(COLLABORATORNAME_DESCRIPTOR, it) }
        // Enums are written by their wire string value, not by the Kotlin name.
        input.relayConversationHistory?.let { field(RELAYCONVERSATIONHISTORY_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}

private val AGENTDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentDescriptor"))

private val COLLABORATIONINSTRUCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationInstruction"))

private val COLLABORATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaboratorName"))

private val RELAYCONVERSATIONHISTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("relayConversationHistory"))

/**
 * Holds the four body fields. The path labels are not listed here because they go into the URL
 * instead.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AGENTDESCRIPTOR_DESCRIPTOR)
    field(COLLABORATIONINSTRUCTION_DESCRIPTOR)
    field(COLLABORATORNAME_DESCRIPTOR)
    field(RELAYCONVERSATIONHISTORY_DESCRIPTOR)
}
