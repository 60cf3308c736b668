package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UpdateDataSourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateDataSourceOperationSerializer : HttpSerializer.NonStreaming<UpdateDataSourceRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateDataSourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // Both ids fill path labels, so a null fails here with IllegalArgumentException before the
        // path is built.
        requireNotNull(input.knowledgeBaseId) { "knowledgeBaseId is bound to the URI and must not be null" }
        requireNotNull(input.dataSourceId) { "dataSourceId is bound to the URI and must not be null" }
        // Builds knowledgebases/{knowledgeBaseId}/datasources/{dataSourceId}, and label encoding
        // keeps each id a single segment.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("knowledgebases"))
            add(PercentEncoding.SmithyLabel.encode(input.knowledgeBaseId))
            add(PercentEncoding.Path.encode("datasources"))
            add(PercentEncoding.SmithyLabel.encode(input.dataSourceId))
        }

        builder.body = HttpBody.fromBytes(serializeUpdateDataSourceOperationBody(context, input))
        // setMissing leaves a Content-Type already on the headers untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
