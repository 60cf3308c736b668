/*
 * Writes a PromptFlowNodeResourceConfiguration as a JSON object that holds its prompt ARN under
 * the key promptArn.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeResourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializePromptFlowNodeResourceConfigurationDocument(input: PromptFlowNodeResourceConfiguration) {
    val PROMPTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("promptArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROMPTARN_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // The ARN is written as a JSON string, which is the kind set on its descriptor.
        field(PROMPTARN_DESCRIPTOR, input.promptArn)
    }
}
