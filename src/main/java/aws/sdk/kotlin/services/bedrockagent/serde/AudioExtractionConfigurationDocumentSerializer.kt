/*
 * Writes an AudioExtractionConfiguration as an object with one member, audioExtractionStatus,
 * using a descriptor built afresh on each call. Its name and Enum kind match what the document
 * deserializer reads.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AudioExtractionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAudioExtractionConfigurationDocument(serializer: Serializer, input: AudioExtractionConfiguration) {
    val AUDIOEXTRACTIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("audioExtractionStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIOEXTRACTIONSTATUS_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The status is written as its string value, the same form that
        // EnabledOrDisabledState.fromValue reads back.
        field(AUDIOEXTRACTIONSTATUS_DESCRIPTOR, input.audioExtractionStatus.value)
    }
}
