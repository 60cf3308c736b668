/*
 * Writes a MediaExtractionConfiguration as a JSON object with up to three members: audio, image
 * and video extraction settings. Each is passed to its own nested serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MediaExtractionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMediaExtractionConfigurationDocument(serializer: Serializer, input: MediaExtractionConfiguration) {
    // Descriptors are rebuilt on every call and tie each member's JSON key to its serial kind; all
    // three are structs.
    val AUDIOEXTRACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("audioExtractionConfiguration"))
    val IMAGEEXTRACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageExtractionConfiguration"))
    val VIDEOEXTRACTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("videoExtractionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIOEXTRACTIONCONFIGURATION_DESCRIPTOR)
        field(IMAGEEXTRACTIONCONFIGURATION_DESCRIPTOR)
        field(VIDEOEXTRACTIONCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each setting is written only when non-null, so any subset can appear. For example, with
        // only the image setting present the output is {"imageExtractionConfiguration":{...}},
        // with no audio or video keys.
        input.audioExtractionConfiguration?.let { field(AUDIOEXTRACTIONCONFIGURATION_DESCRIPTOR, it, ::serializeAudioExtractionConfigurationDocument) }
        input.imageExtractionConfiguration?.let { field(IMAGEEXTRACTIONCONFIGURATION_DESCRIPTOR, it, ::serializeImageExtractionConfigurationDocument) }
        input.videoExtractionConfiguration?.let { field(VIDEOEXTRACTIONCONFIGURATION_DESCRIPTOR, it, ::serializeVideoExtractionConfigurationDocument) }
    }
}
