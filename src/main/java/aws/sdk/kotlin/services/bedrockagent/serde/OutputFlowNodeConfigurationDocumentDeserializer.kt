/*
 * Reads an OutputFlowNodeConfiguration from a JSON object whose descriptor declares no members, so
 * every key is skipped and no builder field is set from the input.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OutputFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeOutputFlowNodeConfigurationDocument(deserializer: Deserializer): OutputFlowNodeConfiguration {
    val builder = OutputFlowNodeConfiguration.Builder()

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Each key is skipped together with its value, so nested values are consumed before
            // the next key is found.
            when (findNextFieldIndex()) {
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
