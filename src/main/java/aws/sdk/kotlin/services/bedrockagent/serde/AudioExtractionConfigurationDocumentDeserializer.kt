/*
 * Reads a JSON object into an AudioExtractionConfiguration by matching each member against one
 * field descriptor and filling a builder. The descriptors are rebuilt on every call. The builder
 * is corrected and built only after the whole object has been read.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AudioExtractionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.EnabledOrDisabledState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAudioExtractionConfigurationDocument(deserializer: Deserializer): AudioExtractionConfiguration {
    val builder = AudioExtractionConfiguration.Builder()
    val AUDIOEXTRACTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("audioExtractionStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIOEXTRACTIONSTATUS_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the matched descriptor's index, or null once no members
            // remain; unknown members go to skipValue so the reader moves past them.
            when (findNextFieldIndex()) {
                // The enum arrives as a string and is mapped by EnabledOrDisabledState.fromValue;
                // an absent member leaves the builder's value untouched.
                AUDIOEXTRACTIONSTATUS_DESCRIPTOR.index -> builder.audioExtractionStatus = EnabledOrDisabledState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
