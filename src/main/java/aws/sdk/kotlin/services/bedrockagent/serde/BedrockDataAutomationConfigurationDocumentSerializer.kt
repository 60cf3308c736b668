/*
 * Writes a BedrockDataAutomationConfiguration as an object whose single optional member is
 * parsingModality, using the same serial name the deserializer looks for.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockDataAutomationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBedrockDataAutomationConfigurationDocument(serializer: Serializer, input: BedrockDataAutomationConfiguration) {
    val PARSINGMODALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("parsingModality"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARSINGMODALITY_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null parsingModality is left out of the output rather than written as null, so the
        // result is an object with no members.
        input.parsingModality?.let {
            field(PARSINGMODALITY_DESCRIPTOR, it.value)
        }
    }
}
