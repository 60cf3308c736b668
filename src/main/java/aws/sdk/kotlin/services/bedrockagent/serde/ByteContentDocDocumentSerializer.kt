/*
 * Writes a ByteContentDoc as a JSON object with a "mimeType" string and a "data" blob: it builds
 * both field descriptors on each call, then emits both values inside one struct scope on the given
 * serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ByteContentDoc
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeByteContentDocDocument(serializer: Serializer, input: ByteContentDoc) {
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("data"))
    val MIMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mimeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATA_DESCRIPTOR)
        field(MIMETYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Values are passed in this call order, which is the reverse of the order the descriptors
        // were registered above.
        field(MIMETYPE_DESCRIPTOR, input.mimeType)
        field(DATA_DESCRIPTOR, input.data)
    }
}
