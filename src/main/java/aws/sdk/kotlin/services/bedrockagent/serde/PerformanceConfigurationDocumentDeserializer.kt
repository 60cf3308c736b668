/*
 * Reads a JSON object into a PerformanceConfiguration by looping over its keys, filling a builder,
 * and building once the object ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PerformanceConfigLatency
import aws.sdk.kotlin.services.bedrockagent.model.PerformanceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePerformanceConfigurationDocument(deserializer: Deserializer): PerformanceConfiguration {
    val builder = PerformanceConfiguration.Builder()
    val LATENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("latency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATENCY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A registered key yields its descriptor's index, and null marks the end of the
            // object. Any other result goes to skipValue, so unknown keys are consumed and the
            // following keys stay readable.
            when (findNextFieldIndex()) {
                // The wire string is mapped through PerformanceConfigLatency.fromValue, which
                // reverses the .value form the matching serializer writes.
                LATENCY_DESCRIPTOR.index -> builder.latency = PerformanceConfigLatency.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the loop, so it sees every field that was read. A missing latency key leaves
    // that builder property as it was.
    builder.correctErrors()
    return builder.build()
}
