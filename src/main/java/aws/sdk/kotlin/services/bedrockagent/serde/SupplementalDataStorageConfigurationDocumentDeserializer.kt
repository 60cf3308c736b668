/*
 * Builds a SupplementalDataStorageConfiguration from a JSON object. The "storageLocations" array
 * is read element by element through the storage location deserializer into a list that is set on
 * the builder. Unrecognised keys are skipped. After the object ends, the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SupplementalDataStorageConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.SupplementalDataStorageLocation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSupplementalDataStorageConfigurationDocument(deserializer: Deserializer): SupplementalDataStorageConfiguration {
    val builder = SupplementalDataStorageConfiguration.Builder()
    val STORAGELOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("storageLocations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STORAGELOCATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If "storageLocations" appears twice, the second list replaces the first on the
                // builder.
                STORAGELOCATIONS_DESCRIPTOR.index -> builder.storageLocations =
                    deserializer.deserializeList(STORAGELOCATIONS_DESCRIPTOR) {
                        // Each element keeps its array order in this list. An empty array []
                        // yields an empty list rather than leaving the field unset.
                        val col0 = mutableListOf<SupplementalDataStorageLocation>()
                        while (hasNextElement()) {
                            // Null list elements are rejected
                            val el0 = if (nextHasValue()) {
                                deserializeSupplementalDataStorageLocationDocument(deserializer)
                            } else {
                                // A single JSON null inside the array fails the whole response. It
                                // is not dropped or kept as null.
                                throw DeserializationException("Invalid server response, missing required field from 'storageLocations'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // A null index means the closing brace was reached.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, so it sees whatever fields were read, including none when the object
    // had no recognised keys.
    builder.correctErrors()
    return builder.build()
}
