/*
 * Builds the POST request that creates a prompt version, with the prompt identifier placed in the
 * URL path and a JSON body. The request path is prompts, then the identifier, then versions. The
 * body holds clientToken, description and tags. A clientToken is written on every request: when
 * the input has none, one is generated from the execution context's idempotency token provider.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CreatePromptVersionRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreatePromptVersionOperationSerializer(): HttpSerializer.NonStreaming<CreatePromptVersionRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePromptVersionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // A null promptIdentifier throws IllegalArgumentException with this message before any
        // part of the URL is built.
        val promptIdentifier = requireNotNull(input.promptIdentifier) { "promptIdentifier is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("prompts"))
            // The fixed segments use path encoding, while the identifier is encoded with the label
            // encoder as a single segment between them.
            add(PercentEncoding.SmithyLabel.encode(promptIdentifier))
            add(PercentEncoding.Path.encode("versions"))
        }

        val payload = serializeCreatePromptVersionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type a caller already set and adds the JSON type only when
        // the body is not empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeCreatePromptVersionOperationBody(context: ExecutionContext, input: CreatePromptVersionRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the input has no clientToken, a new token is generated each time this runs.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: run { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        // A null description is left out of the JSON rather than written as null.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Each tag becomes one entry in a JSON object; an empty map still writes an empty tags
        // object, while a null map omits the key.
        input.tags?.let { tagsMap ->
        mapField(TAGS_DESCRIPTOR) {
            tagsMap.forEach { (key, value) -> entry(key, value) }
        }
    }
    }
    return serializer.toByteArray()
}
