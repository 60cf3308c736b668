/*
 * Writes a PromptFlowNodeInlineConfiguration through a Serializer extension. The descriptor and
 * the struct body are both empty, so no member of input is emitted, only the enclosing struct.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeInlineConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializePromptFlowNodeInlineConfigurationDocument(input: PromptFlowNodeInlineConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializeStruct(OBJ_DESCRIPTOR) {
    }
}
