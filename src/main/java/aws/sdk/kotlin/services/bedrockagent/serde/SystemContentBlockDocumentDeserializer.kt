/*
 * Reads the SystemContentBlock union from a JSON object. A cachePoint key becomes the CachePoint
 * variant, and any other recognized-as-unknown key becomes SdkUnknown. If the object holds no
 * variant key at all, for example {}, the function throws DeserializationException instead of
 * returning.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SystemContentBlock
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSystemContentBlockDocument(deserializer: Deserializer): SystemContentBlock {
    var value: SystemContentBlock? = null
    val CACHEPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cachePoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is ignored while reading. An object holding only "__type" therefore
        // leaves value null and triggers the exception below.
        trait(IgnoreKey("__type"))
        field(CACHEPOINT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // value is overwritten by each key read, so the last key decides the variant. For
                // {"cachePoint":{...},"other":1}, the result is SdkUnknown.
                CACHEPOINT_DESCRIPTOR.index -> value = SystemContentBlock.CachePoint(deserializeCachePointBlockDocument(deserializer))
                null -> break@loop
                else -> value = SystemContentBlock.SdkUnknown.also { skipValue() }
            }
        }
    }
    // A null here means the loop saw no variant key.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: SystemContentBlock")
}
