/*
 * Writes an InlineContent as a JSON object whose only possible member is byteContent, which is
 * handed to serializeByteContentDocDocument for its nested encoding.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.InlineContent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInlineContentDocument(serializer: Serializer, input: InlineContent) {
    val BYTECONTENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("byteContent"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BYTECONTENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When byteContent is null, no member is written and the result is an empty object.
        input.byteContent?.let { field(BYTECONTENT_DESCRIPTOR, it, ::serializeByteContentDocDocument) }
    }
}
