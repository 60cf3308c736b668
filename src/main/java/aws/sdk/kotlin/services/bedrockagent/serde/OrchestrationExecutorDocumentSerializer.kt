/*
 * Writes an OrchestrationExecutor union as a JSON object holding the one member of its variant, so
 * a Lambda becomes {"lambda": value}.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OrchestrationExecutor
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOrchestrationExecutorDocument(serializer: Serializer, input: OrchestrationExecutor) {
    // Uses the same "lambda" name as the deserializer's descriptor, and the two must match for
    // written objects to read back as Lambda.
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lambda"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAMBDA_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown has no value to write, so it throws SerializationException, and only Lambda
        // inputs can be written.
        when (input) {
            is OrchestrationExecutor.Lambda -> {
                field(LAMBDA_DESCRIPTOR, input.value)
            }

            is OrchestrationExecutor.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }

    }
}
