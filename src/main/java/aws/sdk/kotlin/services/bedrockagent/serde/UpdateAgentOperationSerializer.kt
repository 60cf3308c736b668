/*
 * Builds the HTTP request for updating an agent: a PUT to /agents/{agentId} whose JSON body
 * carries the agent's settings. serialize sets the method and path, then calls
 * serializeUpdateAgentOperationBody for the body bytes and adds a JSON Content-Type. The body
 * function describes every writable field, then writes only the fields that are set on the
 * request. Nested structures are handed to their own document serializer functions.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentRequest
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

internal class UpdateAgentOperationSerializer : HttpSerializer.NonStreaming<UpdateAgentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The agentId is checked before the path is built, so a null id throws
            // IllegalArgumentException and no request is returned.
            require(input.agentId != null) { "agentId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agents"))
                // The id is encoded as a label value rather than as a plain path word. For
                // example, agentId "ABC123" gives the path /agents/ABC123.
                add(PercentEncoding.SmithyLabel.encode(input.agentId))
            }
        }
        // The body is serialized on every call, even when no optional field is set. In that case
        // the struct is written as an empty JSON object.
        val payload = serializeUpdateAgentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateAgentOperationBody(context: ExecutionContext, input: UpdateAgentRequest): ByteArray {
        val serializer = JsonSerializer()
        // The descriptors are local, so they are rebuilt on every call. Each JSON name is the key
        // written on the wire, and the SerialKind tells the serializer what kind of value to
        // write.
        val AGENTCOLLABORATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentCollaboration"))
        val AGENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentName"))
        val AGENTRESOURCEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentResourceRoleArn"))
        val CUSTOMORCHESTRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customOrchestration"))
        val CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerEncryptionKeyArn"))
        val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
        val FOUNDATIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("foundationModel"))
        val GUARDRAILCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("guardrailConfiguration"))
        val IDLESESSIONTTLINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleSessionTTLInSeconds"))
        val INSTRUCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instruction"))
        val MEMORYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryConfiguration"))
        val ORCHESTRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("orchestrationType"))
        val PROMPTOVERRIDECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("promptOverrideConfiguration"))
        // Every descriptor used in the serializeStruct block below must be registered in this
        // object descriptor.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AGENTCOLLABORATION_DESCRIPTOR)
            field(AGENTNAME_DESCRIPTOR)
            field(AGENTRESOURCEROLEARN_DESCRIPTOR)
            field(CUSTOMORCHESTRATION_DESCRIPTOR)
            field(CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR)
            field(DESCRIPTION_DESCRIPTOR)
            field(FOUNDATIONMODEL_DESCRIPTOR)
            field(GUARDRAILCONFIGURATION_DESCRIPTOR)
            field(IDLESESSIONTTLINSECONDS_DESCRIPTOR)
            field(INSTRUCTION_DESCRIPTOR)
            field(MEMORYCONFIGURATION_DESCRIPTOR)
            field(ORCHESTRATIONTYPE_DESCRIPTOR)
            field(PROMPTOVERRIDECONFIGURATION_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Each field is written only when it is non-null, so unset fields are left out of the
            // JSON instead of being sent as null. Enums are written as their value string. For
            // example, if only agentName "a" is set, the body is {"agentName":"a"}.
            input.agentCollaboration?.let { field(AGENTCOLLABORATION_DESCRIPTOR, it.value) }
            input.agentName?.let { field(AGENTNAME_DESCRIPTOR, it) }
            input.agentResourceRoleArn?.let { field(AGENTRESOURCEROLEARN_DESCRIPTOR, it) }
            // Nested structures are not written inline; the matching serialize...Document function
            // writes their members through the serializer.
            input.customOrchestration?.let { field(CUSTOMORCHESTRATION_DESCRIPTOR, it, ::serializeCustomOrchestrationDocument) }
            input.customerEncryptionKeyArn?.let { field(CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR, it) }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.foundationModel?.let { field(FOUNDATIONMODEL_DESCRIPTOR, it) }
            input.guardrailConfiguration?.let { field(GUARDRAILCONFIGURATION_DESCRIPTOR, it, ::serializeGuardrailConfigurationDocument) }
            input.idleSessionTtlInSeconds?.let { field(IDLESESSIONTTLINSECONDS_DESCRIPTOR, it) }
            input.instruction?.let { field(INSTRUCTION_DESCRIPTOR, it) }
            input.memoryConfiguration?.let { field(MEMORYCONFIGURATION_DESCRIPTOR, it, ::serializeMemoryConfigurationDocument) }
            input.orchestrationType?.let { field(ORCHESTRATIONTYPE_DESCRIPTOR, it.value) }
            input.promptOverrideConfiguration?.let { field(PROMPTOVERRIDECONFIGURATION_DESCRIPTOR, it, ::serializePromptOverrideConfigurationDocument) }
        }
        // The bytes returned here are the complete JSON object built above.
        return serializer.toByteArray()
    }
