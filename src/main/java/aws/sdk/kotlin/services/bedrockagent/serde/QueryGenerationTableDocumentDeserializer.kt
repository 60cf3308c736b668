/*
 * Reads a QueryGenerationTable from a JSON object and fills a builder field by field as keys
 * arrive, in any order, then builds the result. Column entries go to the column deserializer, the
 * inclusion string is mapped to IncludeExclude, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.IncludeExclude
import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationColumn
import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationTable
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryGenerationTableDocument(deserializer: Deserializer): QueryGenerationTable {
    val builder = QueryGenerationTable.Builder()
    val COLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("columns"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INCLUSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("inclusion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLUMNS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INCLUSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object. A key that appears
        // twice overwrites the earlier value on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                COLUMNS_DESCRIPTOR.index -> builder.columns = deserializer.deserializeList(COLUMNS_DESCRIPTOR) {
                    val col0 = mutableListOf<QueryGenerationColumn>()
                    while(hasNextElement()) {
                        // A null element inside columns throws DeserializationException instead of
                        // being added, so the list never holds nulls. An empty array yields an
                        // empty list.
                        val el0 = if (nextHasValue()) {
                            deserializeQueryGenerationColumnDocument(deserializer)
                        } else throw DeserializationException("Invalid server response, missing required field from 'columns'.")
                        col0.add(el0)
                    }
                    col0
                }

                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The raw string goes to IncludeExclude.fromValue, so how an unrecognized value is
                // handled depends on that function.
                INCLUSION_DESCRIPTOR.index -> builder.inclusion = deserializeString().let(IncludeExclude::fromValue)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }.also { builder.correctErrors() }
    // correctErrors has already run on the builder at this point, after every field was read.
    return builder.build()
}
