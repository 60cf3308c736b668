/*
 * Writes an AudioSegmentationConfiguration as an object whose only member is fixedLengthDuration.
 * It uses the same serial name and Integer kind that the deserializer matches, so the two stay in
 * step.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AudioSegmentationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAudioSegmentationConfigurationDocument(serializer: Serializer, input: AudioSegmentationConfiguration) {
    val FIXEDLENGTHDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("fixedLengthDuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIXEDLENGTHDURATION_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The value is passed straight to field, with no null check or range check here.
        field(FIXEDLENGTHDURATION_DESCRIPTOR, input.fixedLengthDuration)
    }
}
