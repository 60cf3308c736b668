/*
 * Builds the HTTP request for updating an agent action group. The request is a PUT whose path
 * carries three labels taken from the input, and whose JSON body holds the remaining optional
 * members. serialize checks the path labels and assembles the path. It then calls
 * serializeUpdateAgentActionGroupOperationBody for the body bytes and sets a content type only
 * when there is a body. The body function declares one field descriptor per JSON member, registers
 * them all in an object descriptor, and writes a member only when its input value is non-null.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentActionGroupRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateAgentActionGroupOperationSerializer : HttpSerializer.NonStreaming<UpdateAgentActionGroupRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAgentActionGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // These three checks throw IllegalArgumentException before any path segment is added,
            // so a request missing a label fails here instead of producing a path with a gap.
            require(input.agentId != null) { "agentId is bound to the URI and must not be null" }
            require(input.agentVersion != null) { "agentVersion is bound to the URI and must not be null" }
            require(input.actionGroupId != null) { "actionGroupId is bound to the URI and must not be null" }
            // Fixed segments use Path encoding and the input values use SmithyLabel encoding. For
            // example, agentId "A1", agentVersion "DRAFT" and actionGroupId "G" give
            // /agents/A1/agentversions/DRAFT/actiongroups/G.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agents"))
                add(PercentEncoding.SmithyLabel.encode(input.agentId))
                add(PercentEncoding.Path.encode("agentversions"))
                add(PercentEncoding.SmithyLabel.encode(input.agentVersion))
                add(PercentEncoding.Path.encode("actiongroups"))
                add(PercentEncoding.SmithyLabel.encode(input.actionGroupId))
            }
        }
        // The path labels never appear in the body; the body function writes only the JSON
        // members.
        builder.body = HttpBody.fromBytes(serializeUpdateAgentActionGroupOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder in place and adds
        // application/json only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateAgentActionGroupOperationBody(context: ExecutionContext, input: UpdateAgentActionGroupRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are rebuilt on every call. The JsonSerialName gives each member's JSON
    // key, and the SerialKind tells the serializer what shape of value to expect.
    val ACTIONGROUPEXECUTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionGroupExecutor"))
    val ACTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionGroupName"))
    val ACTIONGROUPSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionGroupState"))
    val APISCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apiSchema"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FUNCTIONSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("functionSchema"))
    val PARENTACTIONGROUPSIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("parentActionGroupSignature"))
    val PARENTACTIONGROUPSIGNATUREPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parentActionGroupSignatureParams"))
    
    // The object descriptor must list every field descriptor that serializeStruct below refers to.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONGROUPEXECUTOR_DESCRIPTOR)
        field(ACTIONGROUPNAME_DESCRIPTOR)
        field(ACTIONGROUPSTATE_DESCRIPTOR)
        field(APISCHEMA_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FUNCTIONSCHEMA_DESCRIPTOR)
        field(PARENTACTIONGROUPSIGNATURE_DESCRIPTOR)
        field(PARENTACTIONGROUPSIGNATUREPARAMS_DESCRIPTOR)
    }
    
    // Each member is guarded by a null check, so unset members are left out of the JSON instead of
    // being written as null. If no members are set, the struct is still written, as an empty
    // object. Nested structures are written by their own document serializer functions.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.actionGroupExecutor?.let { field(ACTIONGROUPEXECUTOR_DESCRIPTOR, it, ::serializeActionGroupExecutorDocument) }
        input.actionGroupName?.let { field(ACTIONGROUPNAME_DESCRIPTOR, it) }
        // Enum members are written as their value string, not as the Kotlin enum name.
        input.actionGroupState?.let { field(ACTIONGROUPSTATE_DESCRIPTOR, it.value) }
        input.apiSchema?.let { field(APISCHEMA_DESCRIPTOR, it, ::serializeApiSchemaDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.functionSchema?.let { field(FUNCTIONSCHEMA_DESCRIPTOR, it, ::serializeFunctionSchemaDocument) }
        input.parentActionGroupSignature?.let { field(PARENTACTIONGROUPSIGNATURE_DESCRIPTOR, it.value) }
        // A null map is omitted, while an empty map is written as an empty JSON object. Each
        // key/value pair becomes one entry, in the map's iteration order.
        if (input.parentActionGroupSignatureParams != null) {
            mapField(PARENTACTIONGROUPSIGNATUREPARAMS_DESCRIPTOR) {
                input.parentActionGroupSignatureParams.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }
    
    return serializer.toByteArray()
}
