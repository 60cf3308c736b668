/*
 * Reads a PatternObjectFilter from a JSON object. exclusionFilters and inclusionFilters are read
 * as lists of strings, objectType as a string, and unknown keys are skipped. Each list is built
 * element by element in a fresh mutable list and assigned whole to the builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PatternObjectFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePatternObjectFilterDocument(deserializer: Deserializer): PatternObjectFilter {
    val builder = PatternObjectFilter.Builder()
    val EXCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exclusionFilters"))
    val INCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inclusionFilters"))
    val OBJECTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUSIONFILTERS_DESCRIPTOR)
        field(INCLUSIONFILTERS_DESCRIPTOR)
        field(OBJECTTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"exclusionFilters":["a","b"]} the builder receives ["a","b"]. An empty
                // array gives an empty list rather than leaving the field unset.
                EXCLUSIONFILTERS_DESCRIPTOR.index -> builder.exclusionFilters =
                    deserializer.deserializeList(EXCLUSIONFILTERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element, as in ["a",null], throws a DeserializationException
                            // and aborts reading the whole filter instead of being dropped.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'exclusionFilters'.")
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // Read exactly like exclusionFilters, with the same null-element rule and an error
                // message that names inclusionFilters.
                INCLUSIONFILTERS_DESCRIPTOR.index -> builder.inclusionFilters =
                    deserializer.deserializeList(INCLUSIONFILTERS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'inclusionFilters'.")
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // objectType is taken as a plain string; no check on its value happens here.
                OBJECTTYPE_DESCRIPTOR.index -> builder.objectType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
