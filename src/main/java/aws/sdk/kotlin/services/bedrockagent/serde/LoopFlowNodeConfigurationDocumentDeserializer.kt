/*
 * Reads a LoopFlowNodeConfiguration from a JSON object whose only recognized key, definition, is
 * parsed by the nested flow-definition reader. Every other key is skipped without error.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.LoopFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLoopFlowNodeConfigurationDocument(deserializer: Deserializer): LoopFlowNodeConfiguration {
    val builder = LoopFlowNodeConfiguration.Builder()
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer and consumes the full definition
                // object. That leaves the stream at the next key of the outer struct, or at its
                // closing brace.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeFlowDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
