/*
 * Reads a JSON conditional connection configuration, whose only recognized key is the "condition"
 * string, into a FlowConditionalConnectionConfiguration through its builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowConditionalConnectionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFlowConditionalConnectionConfigurationDocument(deserializer: Deserializer): FlowConditionalConnectionConfiguration {
    val builder = FlowConditionalConnectionConfiguration.Builder()
    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("condition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Other keys are skipped, so {"condition":"c","extra":[1]} yields condition "c". An
            // empty object never sets condition on the builder.
            when (findNextFieldIndex()) {
                CONDITION_DESCRIPTOR.index -> builder.condition = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This is called once the object has been fully read, just before build.
    builder.correctErrors()
    return builder.build()
}
