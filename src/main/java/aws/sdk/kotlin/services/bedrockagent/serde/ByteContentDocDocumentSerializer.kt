package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ByteContentDoc
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeByteContentDocDocument(serializer: Serializer, input: ByteContentDoc) {
    val dataDescriptor = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("data"))
    val mimeTypeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mimeType"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(dataDescriptor)
        field(mimeTypeDescriptor)
    }
    // Members are written in the order of these calls, not the descriptor order, so mimeType comes
    // before data in the output object.
    serializer.serializeStruct(objDescriptor) {
        field(mimeTypeDescriptor, input.mimeType)
        field(dataDescriptor, input.data)
    }
}
