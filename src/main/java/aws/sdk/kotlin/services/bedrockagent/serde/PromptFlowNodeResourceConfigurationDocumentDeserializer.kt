/*
 * Reads a PromptFlowNodeResourceConfiguration from a structured document, as an extension on
 * Deserializer. One String field, keyed promptArn, is recognised. The loop asks for the next field
 * index until null marks the end of the object, and then correctErrors runs before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeResourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializePromptFlowNodeResourceConfigurationDocument(): PromptFlowNodeResourceConfiguration {
    val builder = PromptFlowNodeResourceConfiguration.Builder()
    val PROMPTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("promptArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROMPTARN_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        // An object such as {"promptArn": "a", "x": 1} sets promptArn to "a" and passes "x" to
        // skipValue, since its index matches no descriptor. A repeated promptArn key overwrites
        // the earlier value.
        loop@while (true) {
            when (findNextFieldIndex()) {
                PROMPTARN_DESCRIPTOR.index -> builder.promptArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
