/*
 * Builds the HTTP PUT request for updating a data source from an UpdateDataSourceRequest. The
 * serializer class sets the method, puts the knowledge base ID and data source ID into the URL
 * path, and then calls serializeUpdateDataSourceOperationBody to produce the JSON body. The body
 * function declares a field descriptor for each remaining request member and writes only those
 * that are set, handing nested structures to their own document serializers. Both IDs must be
 * non-null before serialize is called, or it throws.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateDataSourceRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateDataSourceOperationSerializer : HttpSerializer.NonStreaming<UpdateDataSourceRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDataSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // requireNotNull throws IllegalArgumentException before any path segment is added, so a
        // request missing either ID never yields a URL; it also lets the encode calls below use
        // the IDs as non-null.
        requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
        requireNotNull(input.dataSourceId) { "dataSourceId is bound to the URI and must not be null" }
        // The path becomes knowledgebases/{knowledgeBaseId}/datasources/{dataSourceId}; the fixed
        // segments use Path encoding, while the caller-supplied IDs use SmithyLabel encoding.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgebases"))
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("datasources"))
            add(PercentEncoding.SmithyLabel.encode(input.dataSourceId))
        }

        builder.body = HttpBody.fromBytes(serializeUpdateDataSourceOperationBody(context, input))
        // setMissing keeps any Content-Type header that is already present and adds
        // application/json only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateDataSourceOperationBody(context: ExecutionContext, input: UpdateDataSourceRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // These descriptors are created anew on every call; their JsonSerialName values are the JSON
    // keys written below.
    val DATADELETIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataDeletionPolicy"))
    
    val DATASOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSourceConfiguration"))
    
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    
    val SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverSideEncryptionConfiguration"))
    
    val VECTORINGESTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vectorIngestionConfiguration"))
    
    // The object descriptor must list every field that the serializeStruct block writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATADELETIONPOLICY_DESCRIPTOR)
        field(DATASOURCECONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(VECTORINGESTIONCONFIGURATION_DESCRIPTOR)
    }
    
    // Null members are skipped, so they are left out of the JSON instead of being written as null;
    // for example, a request that sets only name serializes to an object holding just the "name"
    // key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string, not as the Kotlin constant name.
        input.dataDeletionPolicy?.let { field(DATADELETIONPOLICY_DESCRIPTOR, it.value) }
        input.dataSourceConfiguration?.let { field(DATASOURCECONFIGURATION_DESCRIPTOR, it, ::serializeDataSourceConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.serverSideEncryptionConfiguration?.let { field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeServerSideEncryptionConfigurationDocument) }
        input.vectorIngestionConfiguration?.let { field(VECTORINGESTIONCONFIGURATION_DESCRIPTOR, it, ::serializeVectorIngestionConfigurationDocument) }
    }
    
    // The returned bytes are the whole JSON object, which serialize wraps with HttpBody.fromBytes.
    return serializer.toByteArray()
}
