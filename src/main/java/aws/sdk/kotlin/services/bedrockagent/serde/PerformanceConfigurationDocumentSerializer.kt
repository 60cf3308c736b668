/*
 * Writes a PerformanceConfiguration as a JSON object with its single latency key.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PerformanceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePerformanceConfigurationDocument(serializer: Serializer, input: PerformanceConfiguration) {
    val LATENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("latency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATENCY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value, and deserializePerformanceConfigurationDocument
        // parses that form back with fromValue.
        field(LATENCY_DESCRIPTOR, input.latency.value)
    }
}
