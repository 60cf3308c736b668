/*
 * Reads a CachePointBlock from a JSON object. The "type" field is converted to the CachePointType
 * enum, every other field is skipped, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CachePointBlock
import aws.sdk.kotlin.services.bedrockagent.model.CachePointType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCachePointBlockDocument(deserializer: Deserializer): CachePointBlock {
    val builder = CachePointBlock.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index means the object has no fields left, which ends the loop. A key
            // matching no descriptor falls to the else branch and has its value skipped.
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = CachePointType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on every read, including when the object held no "type" field.
    builder.correctErrors()
    return builder.build()
}
