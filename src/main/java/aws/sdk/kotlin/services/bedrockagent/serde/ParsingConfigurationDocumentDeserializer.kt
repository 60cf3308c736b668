/*
 * Reads a ParsingConfiguration from a JSON object. Only bedrockDataAutomationConfiguration is
 * recognized and parsed by its nested reader; every other key is skipped without error.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ParsingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeParsingConfigurationDocument(deserializer: Deserializer): ParsingConfiguration {
    val builder = ParsingConfiguration.Builder()
    val BEDROCKDATAAUTOMATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("bedrockDataAutomationConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEDROCKDATAAUTOMATIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer and consumes the entire nested
                // object, so the loop picks up at the following key. For
                // {"bedrockDataAutomationConfiguration":{...},"other":1}, the second key is
                // skipped.
                BEDROCKDATAAUTOMATIONCONFIGURATION_DESCRIPTOR.index -> builder.bedrockDataAutomationConfiguration = deserializeBedrockDataAutomationConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
