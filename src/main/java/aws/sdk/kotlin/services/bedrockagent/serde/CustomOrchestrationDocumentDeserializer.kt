/*
 * Builds a CustomOrchestration from a JSON object, where only orchestrationExecutor is mapped and
 * its nested object is read by the orchestration executor reader sharing this deserializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CustomOrchestration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomOrchestrationDocument(deserializer: Deserializer): CustomOrchestration {
    val builder = CustomOrchestration.Builder()
    val ORCHESTRATIONEXECUTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("orchestrationExecutor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORCHESTRATIONEXECUTOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ORCHESTRATIONEXECUTOR_DESCRIPTOR.index -> builder.orchestrationExecutor = deserializeOrchestrationExecutorDocument(deserializer)
                // findNextFieldIndex yields null once the object ends; keys outside the descriptor
                // fall to skipValue so their values are consumed and the next lookup starts at a
                // key rather than inside a value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
