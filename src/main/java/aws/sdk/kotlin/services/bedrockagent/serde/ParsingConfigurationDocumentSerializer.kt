/*
 * Writes a ParsingConfiguration as a JSON object with one optional member,
 * bedrockDataAutomationConfiguration, produced by its nested serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ParsingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeParsingConfigurationDocument(serializer: Serializer, input: ParsingConfiguration) {
    val BEDROCKDATAAUTOMATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bedrockDataAutomationConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEDROCKDATAAUTOMATIONCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value leaves the key out entirely, so an input with no configuration serializes
        // as {}. Otherwise the nested serializer writes the member's object body.
        input.bedrockDataAutomationConfiguration?.let { field(BEDROCKDATAAUTOMATIONCONFIGURATION_DESCRIPTOR, it, ::serializeBedrockDataAutomationConfigurationDocument) }
    }
}
