/*
 * Reads an object into a BedrockDataAutomationConfiguration, taking parsingModality from its one
 * known member and skipping the rest. Field descriptors are built per call. The members are
 * scanned until none remain, and only then are correctErrors and build run on the builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockDataAutomationConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.ParsingModality
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBedrockDataAutomationConfigurationDocument(deserializer: Deserializer): BedrockDataAutomationConfiguration {
    val builder = BedrockDataAutomationConfiguration.Builder()
    val PARSINGMODALITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("parsingModality"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARSINGMODALITY_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // parsingModality arrives as a string and is mapped through
                // ParsingModality.fromValue; when the member is missing, the builder's
                // parsingModality is left as it was.
                PARSINGMODALITY_DESCRIPTOR.index -> builder.parsingModality = ParsingModality.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
