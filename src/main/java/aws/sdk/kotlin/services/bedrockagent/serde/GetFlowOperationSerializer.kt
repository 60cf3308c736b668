/*
 * Builds the GET request for the GetFlow operation from a GetFlowRequest: the path gets the
 * segment "flows" followed by the label-encoded flowIdentifier, and includedData, when set,
 * becomes a query parameter.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.GetFlowRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetFlowOperationSerializer : HttpSerializer.NonStreaming<GetFlowRequest> {
    override fun serialize(context: ExecutionContext, input: GetFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null flowIdentifier throws IllegalArgumentException, so no request is returned without
        // the path label.
        input.flowIdentifier?.let {
                builder.url.path.encodedSegments {
                        add(PercentEncoding.Path.encode("flows"))
                        // The identifier is encoded as a label, so it stays one path segment.
                        add(PercentEncoding.SmithyLabel.encode(it))
                    }
            } ?: throw IllegalArgumentException("flowIdentifier is bound to the URI and must not be null")
        // Query values are given in decoded form and encoded with the label scheme.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.includedData?.let {
                        // The enum's value string is sent; when includedData is null the parameter
                        // is left out.
                        add("includedData", it.value)
                    }
            }
        return builder
    }
}
