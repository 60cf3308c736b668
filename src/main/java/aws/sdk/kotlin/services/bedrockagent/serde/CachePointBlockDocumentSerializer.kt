package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CachePointBlock
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCachePointBlockDocument(serializer: Serializer, input: CachePointBlock) {
    val typeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(typeDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // The enum goes out as its string value. input.type is read without a null check, so it
        // must be set before this is called.
        field(typeDescriptor, input.type.value)
    }
}
