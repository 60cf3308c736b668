/*
 * Builds the HTTP request for CreatePrompt as a POST to /prompts. Its body is a JSON object made
 * from the request's defaultVariant, description, name and variants. serialize sets the method and
 * path, gets the bytes from serializeCreatePromptOperationBody, and adds a JSON Content-Type only
 * when the body is not empty. Null request properties are left out of the JSON rather than written
 * as null.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CreatePromptRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreatePromptOperationSerializer : HttpSerializer.NonStreaming<CreatePromptRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePromptRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and given as already encoded, so it takes no labels from the
            // input.
            path.encoded = "/prompts"
        }
        val payload = serializeCreatePromptOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that other code has already placed on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeCreatePromptOperationBody(context: ExecutionContext, input: CreatePromptRequest): ByteArray {
    val serializer = JsonSerializer()
    val DEFAULTVARIANT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultVariant"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VARIANTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("variants"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTVARIANT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VARIANTS_DESCRIPTOR)
    }
    // Each property is written only when non-null. For example, a request with only name set gives
    // an object whose single key is "name".
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.defaultVariant?.let { field(DEFAULTVARIANT_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Variants are written in list order, each through serializePromptVariantDocument. A
        // non-null empty list still produces an empty "variants" array.
        input.variants?.let { variants ->
            listField(VARIANTS_DESCRIPTOR) {
                for (el0 in variants) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializePromptVariantDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
