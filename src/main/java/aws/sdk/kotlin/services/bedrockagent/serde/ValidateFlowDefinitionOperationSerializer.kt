/*
 * Builds the POST request for validating a flow definition, with a fixed path and a JSON body.
 * serialize creates the request and sets the method and path. It gets the body bytes from
 * serializeValidateFlowDefinitionOperationBody, which writes a JSON object whose only possible
 * field, "definition", is produced by serializeFlowDefinitionDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ValidateFlowDefinitionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class ValidateFlowDefinitionOperationSerializer : HttpSerializer.NonStreaming<ValidateFlowDefinitionRequest> {
    override fun serialize(context: ExecutionContext, input: ValidateFlowDefinitionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is stored as already-encoded text, so it is sent exactly as written.
            path.encoded = "/flows/validate-definition"
        }
        val payload = serializeValidateFlowDefinitionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not empty, and setMissing keeps any value
        // already present in the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeValidateFlowDefinitionOperationBody(context: ExecutionContext, input: ValidateFlowDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFINITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null definition writes no field at all, so the object is written without a
        // "definition" key rather than with a null value.
        input.definition?.let { field(DEFINITION_DESCRIPTOR, it, ::serializeFlowDefinitionDocument) }
    }
    return serializer.toByteArray()
}
