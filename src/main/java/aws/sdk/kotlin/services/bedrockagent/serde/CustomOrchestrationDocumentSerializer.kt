/*
 * Writes a CustomOrchestration as a JSON object carrying orchestrationExecutor when it is
 * non-null, with the nested value written by its own serializer function.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CustomOrchestration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCustomOrchestrationDocument(serializer: Serializer, input: CustomOrchestration) {
    // The descriptor is rebuilt on every call; its JSON name has to match the key the matching
    // deserializer looks for, or a round trip would drop the field.
    val ORCHESTRATIONEXECUTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("orchestrationExecutor"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORCHESTRATIONEXECUTOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.orchestrationExecutor?.let { field(ORCHESTRATIONEXECUTOR_DESCRIPTOR, it, ::serializeOrchestrationExecutorDocument) }
    }
}
