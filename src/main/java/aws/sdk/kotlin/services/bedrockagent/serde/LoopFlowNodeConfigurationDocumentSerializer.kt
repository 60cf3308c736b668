/*
 * Writes a LoopFlowNodeConfiguration as a JSON object whose single member, definition, is produced
 * by the flow-definition serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.LoopFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLoopFlowNodeConfigurationDocument(serializer: Serializer, input: LoopFlowNodeConfiguration) {
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("definition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFINITION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When definition is null the key is left out, giving {} rather than a definition key set
        // to null.
        input.definition?.let { field(DEFINITION_DESCRIPTOR, it, ::serializeFlowDefinitionDocument) }
    }
}
