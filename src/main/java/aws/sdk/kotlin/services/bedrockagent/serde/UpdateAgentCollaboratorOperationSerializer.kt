/*
 * Builds the HTTP PUT request that updates an agent collaborator. The serializer first checks the
 * three identifiers that go into the path, then percent-encodes them into a fixed path. It then
 * passes the input to the body function, which writes the optional members as a single JSON
 * object. The body function depends on the file-level field descriptors, and OBJ_DESCRIPTOR must
 * list those same descriptors for the struct to be written.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentCollaboratorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateAgentCollaboratorOperationSerializer : HttpSerializer.NonStreaming<UpdateAgentCollaboratorRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAgentCollaboratorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // Each check throws IllegalArgumentException before any path is built, and it also
        // smart-casts the value to non-null for the encode calls below.
        requireNotNull(input.agentId) { "agentId is bound to the URI and must not be null" }
        requireNotNull(input.agentVersion) { "agentVersion is bound to the URI and must not be null" }
        requireNotNull(input.collaboratorId) { "collaboratorId is bound to the URI and must not be null" }
        // Fixed words use Path encoding and identifiers use SmithyLabel encoding, so agentId "A1",
        // version "DRAFT" and collaboratorId "C9" give
        // agents/A1/agentversions/DRAFT/agentcollaborators/C9.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("agents"))
            add(PercentEncoding.SmithyLabel.encode(input.agentId))
            add(PercentEncoding.Path.encode("agentversions"))
            add(PercentEncoding.SmithyLabel.encode(input.agentVersion))
            add(PercentEncoding.Path.encode("agentcollaborators"))
            add(PercentEncoding.SmithyLabel.encode(input.collaboratorId))
        }
        
        val payload = serializeUpdateAgentCollaboratorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type header that is already present, and the JSON type is
        // added only when the body is non-empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}

internal fun serializeUpdateAgentCollaboratorOperationBody(context: ExecutionContext, input: UpdateAgentCollaboratorRequest): ByteArray {
    val serializer = JsonSerializer()

    // A null member writes no key, so an input with all four members null produces an empty JSON
    // object, and relayConversationHistory is written as its enum's value string.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // agentDescriptor is a nested struct, so its contents are written by
        // serializeAgentDescriptorDocument rather than as a scalar.
        input.agentDescriptor?.let { field(AGENTDESCRIPTOR_DESCRIPTOR, it, ::serializeAgentDescriptorDocument) }
        input.collaborationInstruction?.let { field(COLLABORATIONINSTRUCTION_DESCRIPTOR, it) }
        input.collaboratorName?.let { field(COLLABORATORNAME_DESCRIPTOR, it) }
        input.relayConversationHistory?.let { field(RELAYCONVERSATIONHISTORY_DESCRIPTOR, it.value) }
    }.endStruct()
    return serializer.toByteArray()
}

private val AGENTDESCRIPTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentDescriptor"))

private val COLLABORATIONINSTRUCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaborationInstruction"))

private val COLLABORATORNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("collaboratorName"))

private val RELAYCONVERSATIONHISTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("relayConversationHistory"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AGENTDESCRIPTOR_DESCRIPTOR)
    field(COLLABORATIONINSTRUCTION_DESCRIPTOR)
    field(COLLABORATORNAME_DESCRIPTOR)
    field(RELAYCONVERSATIONHISTORY_DESCRIPTOR)
}
