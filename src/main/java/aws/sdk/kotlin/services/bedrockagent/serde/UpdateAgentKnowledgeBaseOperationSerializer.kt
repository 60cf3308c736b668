/*
 * Builds the HTTP PUT request for the UpdateAgentKnowledgeBase operation. serialize checks the
 * three URL-bound identifiers and writes them into the request path. It then hands the request
 * object to the private body helper, which returns JSON bytes holding only the optional fields
 * that are set. The Content-Type header is added only for a non-empty body, and only when no
 * earlier step has already set it.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentKnowledgeBaseRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAgentKnowledgeBaseOperationSerializer : HttpSerializer.NonStreaming<UpdateAgentKnowledgeBaseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAgentKnowledgeBaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // All three checks run before any path segment is added, so a null identifier throws
            // IllegalArgumentException and no partial URL is built.
            require(input.agentId != null) { "agentId is bound to the URI and must not be null" }
            require(input.agentVersion != null) { "agentVersion is bound to the URI and must not be null" }
            require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
            // The resulting path is
            // agents/{agentId}/agentversions/{agentVersion}/knowledgebases/{knowledgeBaseId}.
            // Fixed words use Path encoding and the caller-supplied values use SmithyLabel
            // encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agents"))
                add(PercentEncoding.SmithyLabel.encode(input.agentId))
                add(PercentEncoding.Path.encode("agentversions"))
                add(PercentEncoding.SmithyLabel.encode(input.agentVersion))
                add(PercentEncoding.Path.encode("knowledgebases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            }
        }
        // The body is always serialized, even when both optional fields are null.
        val payload = serializeUpdateAgentKnowledgeBaseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already placed on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

private fun serializeUpdateAgentKnowledgeBaseOperationBody(context: ExecutionContext, input: UpdateAgentKnowledgeBaseRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and their field order in OBJ_DESCRIPTOR fixes
    // their indexes.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KNOWLEDGEBASESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("knowledgeBaseState"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(KNOWLEDGEBASESTATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out instead of being written as JSON null, and the enum is written
        // as its value string. For example, a description of "x" with no state yields
        // {"description":"x"}.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it ) }
        input.knowledgeBaseState?.let { field(KNOWLEDGEBASESTATE_DESCRIPTOR, it.value ) }
    }

    return serializer.toByteArray()
}
