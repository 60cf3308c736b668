@file:JvmName("IngestKnowledgeBaseDocumentsOperationSerializerKt")

package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.IngestKnowledgeBaseDocumentsRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIngestKnowledgeBaseDocumentsOperationBody(context: ExecutionContext, input: IngestKnowledgeBaseDocumentsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("documents"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DOCUMENTS_DESCRIPTOR)
    }

    // Fields are written in the order the descriptor lists them. Because null is replaced,
    // clientToken is always present.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is replaced by a generated idempotency token
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())

        // A null documents list leaves the key out of the JSON. An empty list is written as [].
        if (input.documents != null) {
            listField(DOCUMENTS_DESCRIPTOR) {
                for (el0 in input.documents) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeKnowledgeBaseDocumentDocument))
                }
            }
        }
    }
    // The returned bytes are the JSON object, for example {"clientToken":"...","documents":[...]}.
    return serializer.toByteArray()
}
