/*
 * Writes an OutputFlowNodeConfiguration as an empty JSON object and never reads the input, since
 * the descriptor and the struct body declare no fields.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OutputFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOutputFlowNodeConfigurationDocument(serializer: Serializer, input: OutputFlowNodeConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
    }
}
