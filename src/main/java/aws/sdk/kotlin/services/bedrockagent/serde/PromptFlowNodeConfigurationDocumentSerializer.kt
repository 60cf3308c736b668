/*
 * Writes a PromptFlowNodeConfiguration as a JSON object whose single optional member,
 * sourceConfiguration, is produced by a nested serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePromptFlowNodeConfigurationDocument(serializer: Serializer, input: PromptFlowNodeConfiguration) {
    val SOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested writer is referenced as an extension function on Serializer and fits the same
        // slot as a plain two-argument serializer. A null sourceConfiguration leaves the key out,
        // giving {}.
        input.sourceConfiguration?.let { field(SOURCECONFIGURATION_DESCRIPTOR, it, Serializer::serializePromptFlowNodeSourceConfigurationDocument) }
    }
}
