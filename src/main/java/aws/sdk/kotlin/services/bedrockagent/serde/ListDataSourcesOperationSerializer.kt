/*
 * Builds the HTTP request for listing the data sources of one knowledge base: a POST to
 * knowledgebases/{knowledgeBaseId}/datasources with a JSON body that holds the optional paging
 * values. The serializer class sets the method and path itself, then calls
 * serializeListDataSourcesOperationBody for the body bytes. It adds a JSON Content-Type only when
 * there is a body and no Content-Type is already set.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListDataSourcesRequest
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

internal class ListDataSourcesOperationSerializer : HttpSerializer.NonStreaming<ListDataSourcesRequest> {
    override fun serialize(context: ExecutionContext, input: ListDataSourcesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // A null knowledgeBaseId makes requireNotNull throw IllegalArgumentException before
            // any path is built, because the id is part of the URI; the check also lets the
            // compiler treat the id as non-null on the label line below.
            requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("knowledgebases"))
                // The caller-supplied id is encoded with label encoding, apart from the two fixed
                // literal segments on either side of it.
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
                add(PercentEncoding.Path.encode("datasources"))
            }
        }
        body = HttpBody.fromBytes(serializeListDataSourcesOperationBody(context, input))
        // setMissing leaves any Content-Type that is already present unchanged.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/json")
    }
}

/**
 * The descriptors are rebuilt on each call, and a null field is left out of the output. For
 * example, maxResults = 10 with nextToken = null writes only the maxResults member.
 */
internal fun serializeListDataSourcesOperationBody(context: ExecutionContext, input: ListDataSourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
