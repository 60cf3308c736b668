/*
 * Reads a FunctionSchema from a JSON object whose only recognized member, parameters, is a map
 * from string keys to ParameterDetail objects. The entries are collected in a fresh mutable map,
 * which is assigned to the builder once all entries are read. Other keys are skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FunctionSchema
import aws.sdk.kotlin.services.bedrockagent.model.ParameterDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFunctionSchemaDocument(deserializer: Deserializer): FunctionSchema {
    val builder = FunctionSchema.Builder()
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                PARAMETERS_DESCRIPTOR.index -> builder.parameters =
                    deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                        val map0 = mutableMapOf<kotlin.String, ParameterDetail>()
                        // An empty JSON object yields an empty map rather than leaving parameters
                        // null.
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A key whose value is JSON null is rejected with a
                            // DeserializationException instead of being stored.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                            // A repeated key overwrites the earlier entry, so {"a": {...}, "a":
                            // {...}} keeps only the second ParameterDetail.
                            map0[k0] = deserializeParameterDetailDocument(deserializer)
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
