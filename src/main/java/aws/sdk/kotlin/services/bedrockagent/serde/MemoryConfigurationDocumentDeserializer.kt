/*
 * Reads a MemoryConfiguration from a JSON object. The sessionSummaryConfiguration member goes to
 * its nested reader, and every other key is skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MemoryConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMemoryConfigurationDocument(deserializer: Deserializer): MemoryConfiguration {
    val builder = MemoryConfiguration.Builder()
    val SESSIONSUMMARYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sessionSummaryConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSIONSUMMARYCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole sessionSummaryConfiguration object from the
                // shared deserializer. If the key repeats, the later object replaces the earlier
                // one.
                SESSIONSUMMARYCONFIGURATION_DESCRIPTOR.index -> builder.sessionSummaryConfiguration = deserializeSessionSummaryConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the closing brace ends the loop, just before the result is built.
    builder.correctErrors()
    return builder.build()
}
