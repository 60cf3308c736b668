package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeQueryGenerationConfigurationDocument(serializer: Serializer, input: QueryGenerationConfiguration) {
    // These JSON names must match those in the deserializer, or a round trip loses the field.
    val executionTimeoutSecondsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("executionTimeoutSeconds"))
    val generationContextDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("generationContext"))
    val descriptor = SdkObjectDescriptor.build {
        field(executionTimeoutSecondsDescriptor)
        field(generationContextDescriptor)
    }
    serializer.serializeStruct(descriptor) {
        // A null property is left out of the object entirely, not written as JSON null.
        input.executionTimeoutSeconds?.let { field(executionTimeoutSecondsDescriptor, it) }
        input.generationContext?.let { field(generationContextDescriptor, it, ::serializeQueryGenerationContextDocument) }
    }
}
