/*
 * Turns a ListDataSources HTTP response into either a ListDataSourcesResponse or a thrown
 * exception. The deserializer class checks the status first. Failures go to
 * throwListDataSourcesError, which maps the restJson1 error code to a typed exception. Successes
 * have their JSON body parsed by deserializeListDataSourcesOperationBody into a builder. Both
 * paths work from the same byte payload.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.DataSourceSummary
import aws.sdk.kotlin.services.bedrockagent.model.ListDataSourcesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListDataSourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListDataSourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDataSourcesResponse {
        val response = call.response
        // throwListDataSourcesError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwListDataSourcesError(context, call, payload)
        val builder = ListDataSourcesResponse.Builder()
        // A null payload still yields a response, with no summaries or token set from the body.
        if (payload != null) {
            deserializeListDataSourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListDataSourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied response, so the error deserializers below receive a
    // call whose response carries these bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Five known codes map to dedicated exception deserializers. Any other code, including a null
    // one, becomes a plain BedrockAgentException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> BedrockAgentException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch, typed or generic,
    // carries the same wrapped response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListDataSourcesOperationBody(builder: ListDataSourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASOURCESUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataSourceSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCESUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Given {"dataSourceSummaries":[{...},{...}],"nextToken":"t"}, the list gets two
                // summaries and nextToken becomes "t". The order of the two keys does not matter.
                DATASOURCESUMMARIES_DESCRIPTOR.index -> builder.dataSourceSummaries =
                    deserializer.deserializeList(DATASOURCESUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<DataSourceSummary>()
                        while (hasNextElement()) {
                            // A null element, as in [{...}, null], aborts the whole response with
                            // a DeserializationException instead of being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'dataSourceSummaries'.")
                            col0.add(deserializeDataSourceSummaryDocument(deserializer))
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
