/*
 * Reads a PromptFlowNodeConfiguration from a JSON object. Its sourceConfiguration member is passed
 * to a nested reader, and every other key is skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePromptFlowNodeConfigurationDocument(deserializer: Deserializer): PromptFlowNodeConfiguration {
    val builder = PromptFlowNodeConfiguration.Builder()
    val SOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SOURCECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is an extension on Deserializer, so it is called on the shared
                // deserializer rather than given it as an argument. It consumes the whole
                // sourceConfiguration value before the loop moves on.
                SOURCECONFIGURATION_DESCRIPTOR.index -> builder.sourceConfiguration = deserializer.deserializePromptFlowNodeSourceConfigurationDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
