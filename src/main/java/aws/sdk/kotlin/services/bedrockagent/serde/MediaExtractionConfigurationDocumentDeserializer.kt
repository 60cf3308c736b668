/*
 * Reads a MediaExtractionConfiguration from a JSON object. Three descriptors name the audio, image
 * and video members. A loop inside deserializeStruct matches each incoming key to a descriptor
 * index and hands the nested value to that member's deserializer, and the filled builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MediaExtractionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMediaExtractionConfigurationDocument(deserializer: Deserializer): MediaExtractionConfiguration {
    // Members absent from the input are never assigned and keep the builder's initial values.
    val builder = MediaExtractionConfiguration.Builder()
    val AUDIOEXTRACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("audioExtractionConfiguration"))
    val IMAGEEXTRACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageExtractionConfiguration"))
    val VIDEOEXTRACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("videoExtractionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIOEXTRACTIONCONFIGURATION_DESCRIPTOR)
        field(IMAGEEXTRACTIONCONFIGURATION_DESCRIPTOR)
        field(VIDEOEXTRACTIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Nested deserializers share this deserializer, so each call consumes the whole nested
            // object before the next key is read. Unrecognised keys fall to skipValue, so unknown
            // members are ignored instead of failing.
            when (findNextFieldIndex()) {
                AUDIOEXTRACTIONCONFIGURATION_DESCRIPTOR.index -> builder.audioExtractionConfiguration = deserializeAudioExtractionConfigurationDocument(deserializer)
                IMAGEEXTRACTIONCONFIGURATION_DESCRIPTOR.index -> builder.imageExtractionConfiguration = deserializeImageExtractionConfigurationDocument(deserializer)
                VIDEOEXTRACTIONCONFIGURATION_DESCRIPTOR.index -> builder.videoExtractionConfiguration = deserializeVideoExtractionConfigurationDocument(deserializer)
                // Null marks the end of the object and is the loop's only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
