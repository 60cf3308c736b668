/*
 * Builds the HTTP request for listing an agent's action groups: a POST to
 * agents/{agentId}/agentversions/{agentVersion}/actiongroups whose JSON body carries the paging
 * fields. serialize fills in the method and path, then calls
 * serializeListAgentActionGroupsOperationBody for the body bytes.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsRequest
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

class ListAgentActionGroupsOperationSerializer : HttpSerializer.NonStreaming<ListAgentActionGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAgentActionGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both URI labels are checked before any path segment is added. A null agentId or
            // agentVersion throws IllegalArgumentException, and no request is returned.
            require(input.agentId != null) { "agentId is bound to the URI and must not be null" }
            require(input.agentVersion != null) { "agentVersion is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agents"))
                // Label values use label encoding, while the fixed segments use path encoding.
                add(PercentEncoding.SmithyLabel.encode(input.agentId))
                add(PercentEncoding.Path.encode("agentversions"))
                add(PercentEncoding.SmithyLabel.encode(input.agentVersion))
                add(PercentEncoding.Path.encode("actiongroups"))
            }
        }
        builder.body = HttpBody.fromBytes(serializeListAgentActionGroupsOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value already
        // set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Returns the bytes of a JSON object that holds at most maxResults and nextToken. The URI labels
 * never appear in the body.
 */
internal fun serializeListAgentActionGroupsOperationBody(context: ExecutionContext, input: ListAgentActionGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    val OBJ_DESCRIPTOR_BUILDER = SdkObjectDescriptor.Builder()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    OBJ_DESCRIPTOR_BUILDER.field(MAXRESULTS_DESCRIPTOR)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    OBJ_DESCRIPTOR_BUILDER.field(NEXTTOKEN_DESCRIPTOR)
    val OBJ_DESCRIPTOR = OBJ_DESCRIPTOR_BUILDER.build()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out instead of written as JSON null: maxResults = 10 with nextToken
        // = null gives {"maxResults":10}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // serializeStruct has already closed the object when the bytes are taken here.
    return serializer.toByteArray()
}
