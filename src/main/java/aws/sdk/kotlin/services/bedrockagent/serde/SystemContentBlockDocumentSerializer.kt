/*
 * Writes a SystemContentBlock union as a JSON object holding exactly one key for its variant, with
 * the nested cachePoint written by serializeCachePointBlockDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SystemContentBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSystemContentBlockDocument(serializer: Serializer, input: SystemContentBlock) {
    val CACHEPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cachePoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CACHEPOINT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The when is exhaustive over the variants. SdkUnknown has no key to write under, so it
        // throws SerializationException instead of producing output.
        when (input) {
            is SystemContentBlock.CachePoint -> field(CACHEPOINT_DESCRIPTOR, input.value, ::serializeCachePointBlockDocument)
            is SystemContentBlock.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
