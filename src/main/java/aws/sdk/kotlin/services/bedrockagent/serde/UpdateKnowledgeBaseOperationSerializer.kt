/*
 * Builds the HTTP PUT request for updating a knowledge base. knowledgeBaseId becomes the second
 * path segment after "knowledgebases", and the other request fields become a JSON body produced by
 * serializeUpdateKnowledgeBaseOperationBody. The URL is set before the body, so a null id fails
 * before any serialization happens.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateKnowledgeBaseRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateKnowledgeBaseOperationSerializer : HttpSerializer.NonStreaming<UpdateKnowledgeBaseRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateKnowledgeBaseRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // If the id is null, require throws IllegalArgumentException and no path segments are
            // added.
            require(input.knowledgeBaseId != null) { "knowledgeBaseId is bound to the URI and must not be null" }
            path.encodedSegments {
                // The literal segment uses path encoding and the id uses label encoding, so an id
                // of "abc" gives the path /knowledgebases/abc.
                add(PercentEncoding.Path.encode("knowledgebases"))
                add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            }
        }
        val payload = serializeUpdateKnowledgeBaseOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that is already present, and the header is added only
        // when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Each of the five fields is written only when non-null. A null field is left out of the JSON
 * rather than written as null, so a request with only name set serializes to an object with a
 * single "name" key.
 */
internal fun serializeUpdateKnowledgeBaseOperationBody(context: ExecutionContext, input: UpdateKnowledgeBaseRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("knowledgeBaseConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(KNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STORAGECONFIGURATION_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Nested structures are written by their own document serializers, passed in as function
        // references.
        input.knowledgeBaseConfiguration?.let { field(KNOWLEDGEBASECONFIGURATION_DESCRIPTOR, it, ::serializeKnowledgeBaseConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        input.storageConfiguration?.let { field(STORAGECONFIGURATION_DESCRIPTOR, it, ::serializeStorageConfigurationDocument) }
    }
    // Returns the complete JSON object as bytes, which serialize wraps directly as the request
    // body.
    return serializer.toByteArray()
}
