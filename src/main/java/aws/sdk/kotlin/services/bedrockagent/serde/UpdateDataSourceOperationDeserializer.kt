/*
 * Turns the HTTP response of an update-data-source call into an UpdateDataSourceResponse, or
 * throws an exception. deserialize checks the status first. Any non-success response goes to
 * throwUpdateDataSourceError, which never returns. A successful body is read into the response
 * builder by deserializeUpdateDataSourceOperationBody before the response is built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.UpdateDataSourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class UpdateDataSourceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDataSourceResponse> {
        override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDataSourceResponse {
            val response = call.response
            // throwUpdateDataSourceError returns Nothing, so the code below runs only for success
            // statuses.
            if (!response.status.isSuccess()) { throwUpdateDataSourceError(context, call, payload) }
            val builder = UpdateDataSourceResponse.Builder()
            
            // A null payload leaves the builder untouched; the response is still built.
            payload?.let {deserializeUpdateDataSourceOperationBody(builder, it)}
            return builder.correctErrors().build()
        }
    }

internal fun throwUpdateDataSourceError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The payload is attached to a copy of the response so that the exception deserializers and
    // the error metadata can read the body.
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic BedrockAgentException is thrown with the parse
    // failure as its cause and with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = BedrockAgentException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The error code picks the matching exception deserializer. For example, "ConflictException"
    // is handled by ConflictExceptionDeserializer. Any code not listed becomes a generic
    // BedrockAgentException carrying the server's message.
    val e = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> BedrockAgentException(errorDetails.message)
    }
    // Error metadata is attached on every branch above before the exception is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeUpdateDataSourceOperationBody(builder: UpdateDataSourceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val DATASOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSource"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCE_DESCRIPTOR)
    }
    
    // The loop reads keys until findNextFieldIndex returns null at the end of the object. Only
    // "dataSource" is read. Any other key is skipped, so extra fields in the response do not stop
    // the parse.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                DATASOURCE_DESCRIPTOR.index -> builder.dataSource = deserializeDataSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
