/*
 * Reads a CustomTransformationConfiguration from JSON, dispatching each key by its descriptor
 * index: intermediateStorage goes to a nested struct reader and transformations is gathered
 * element by element into a list. Unknown keys are skipped, and the builder is passed through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CustomTransformationConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.Transformation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomTransformationConfigurationDocument(deserializer: Deserializer): CustomTransformationConfiguration {
    val builder = CustomTransformationConfiguration.Builder()
    val INTERMEDIATESTORAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("intermediateStorage"))
    val TRANSFORMATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("transformations"))
    // Indexes follow the order fields are added here, so intermediateStorage is 0 and
    // transformations is 1; the when branches below compare against these.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTERMEDIATESTORAGE_DESCRIPTOR)
        field(TRANSFORMATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                INTERMEDIATESTORAGE_DESCRIPTOR.index -> builder.intermediateStorage = deserializeIntermediateStorageDocument(deserializer)
                TRANSFORMATIONS_DESCRIPTOR.index -> builder.transformations =
                    deserializer.deserializeList(TRANSFORMATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Transformation>()
                        while (hasNextElement()) {
                            // A JSON null inside the array aborts the whole read with a
                            // DeserializationException instead of leaving a null entry; for
                            // example an array of an object followed by null fails on the second
                            // element.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'transformations'.")
                            col0.add(deserializeTransformationDocument(deserializer))
                        }
                        // An empty array yields an empty list rather than null, so a present but
                        // empty key stays distinguishable from an absent one.
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
