/*
 * Reads an object into an AudioSegmentationConfiguration, filling the builder's
 * fixedLengthDuration from the one known member and skipping every other member. Descriptors are
 * local to the call, and correctErrors runs on the builder before build, after the object is fully
 * read.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AudioSegmentationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAudioSegmentationConfigurationDocument(deserializer: Deserializer): AudioSegmentationConfiguration {
    val builder = AudioSegmentationConfiguration.Builder()
    val FIXEDLENGTHDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("fixedLengthDuration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIXEDLENGTHDURATION_DESCRIPTOR)

    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The duration is read as an integer; if the member is absent, the builder keeps
                // whatever value it already had.
                FIXEDLENGTHDURATION_DESCRIPTOR.index -> builder.fixedLengthDuration = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
