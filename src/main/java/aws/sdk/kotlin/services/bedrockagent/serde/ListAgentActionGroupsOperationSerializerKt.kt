package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out rather than written as JSON null; with both null the body is the empty
 * object "{}".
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
        // Example: maxResults = 10 and nextToken = null give {"maxResults":10}.
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
