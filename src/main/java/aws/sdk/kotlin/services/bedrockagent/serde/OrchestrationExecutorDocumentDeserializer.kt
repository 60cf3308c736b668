/*
 * Reads a JSON object into the OrchestrationExecutor union: the "lambda" key gives the Lambda
 * variant, and any other key gives SdkUnknown after its value is skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OrchestrationExecutor
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOrchestrationExecutorDocument(deserializer: Deserializer): OrchestrationExecutor {
    // This is overwritten on every key, so the last key wins: {"lambda":"a","x":1} ends as
    // SdkUnknown.
    var value: OrchestrationExecutor? = null
    val LAMBDA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lambda"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Keeps a "__type" key from being read as a member.
        trait(IgnoreKey("__type"))
        field(LAMBDA_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LAMBDA_DESCRIPTOR.index -> {
                    value = OrchestrationExecutor.Lambda(deserializeString())
                }

                null -> break@loop
                else -> {
                    value = OrchestrationExecutor.SdkUnknown.also { skipValue() }
                }
            }
        }
    }

    // An empty object {} leaves value null, so this throws instead of returning.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: OrchestrationExecutor")
}
