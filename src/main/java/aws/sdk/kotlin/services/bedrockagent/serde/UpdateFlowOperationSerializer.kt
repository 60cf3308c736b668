/*
 * Builds the PUT request that updates a flow. The serializer puts flowIdentifier into the path and
 * passes the JSON body to serializeUpdateFlowOperationBody. That function writes only the non-null
 * optional members and hands the nested definition to serializeFlowDefinitionDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateFlowRequest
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

internal class UpdateFlowOperationSerializer : HttpSerializer.NonStreaming<UpdateFlowRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // flowIdentifier is a path label, so it is checked before the path is built; a null value
        // throws IllegalArgumentException with this message.
        requireNotNull(input.flowIdentifier) { "flowIdentifier is bound to the URI and must not be null" }
        // Segments are encoded one at a time. For flowIdentifier "F 1" the path becomes
        // /flows/F%201, and label encoding keeps a slash inside the identifier from adding a
        // segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("flows"))
            add(PercentEncoding.SmithyLabel.encode(input.flowIdentifier))
        }
        val payload = serializeUpdateFlowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not Empty, and setMissing leaves in place
        // any value already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * flowIdentifier is not written here because it travels only in the path. Each remaining member is
 * written only when non-null, so an unset field is left out of the JSON rather than sent as null.
 */
internal fun serializeUpdateFlowOperationBody(context: ExecutionContext, input: UpdateFlowRequest): ByteArray {
    val serializer = JsonSerializer()
    val CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerEncryptionKeyArn"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    run {
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR) 
            field(DEFINITION_DESCRIPTOR) 
            field(DESCRIPTION_DESCRIPTOR) 
            field(EXECUTIONROLEARN_DESCRIPTOR) 
            field(NAME_DESCRIPTOR) 
        }
  
        val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
        input.customerEncryptionKeyArn?.let { objWriter.field(CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR, it) }
        // definition is a nested structure, so writing it is handed to
        // serializeFlowDefinitionDocument instead of being written as a string field.
        input.definition?.let { objWriter.field(DEFINITION_DESCRIPTOR, it, ::serializeFlowDefinitionDocument) }
        input.description?.let { objWriter.field(DESCRIPTION_DESCRIPTOR, it) }
        input.executionRoleArn?.let { objWriter.field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        input.name?.let { objWriter.field(NAME_DESCRIPTOR, it) }
        // endStruct closes the object before toByteArray takes the output.
        objWriter.endStruct()
    }
    return serializer.toByteArray()
}
