/*
 * Reads a QueryGenerationContext JSON object whose two keys each hold an array. Each array element
 * becomes a model through deserializeCuratedQueryDocument or
 * deserializeQueryGenerationTableDocument, and the resulting lists are stored on a builder that is
 * built once the object ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeQueryGenerationContextDocument(deserializer: Deserializer): QueryGenerationContext {
    val builder = QueryGenerationContext.Builder()
    val CURATEDQUERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("curatedQueries"))
    val TABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURATEDQUERIES_DESCRIPTOR)
        field(TABLES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // hasNextElement walks the array and nextHasValue rejects null elements, so an
                // array such as [q1, null] throws DeserializationException at its second element
                // instead of storing a list with a gap. An empty array gives an empty list.
                CURATEDQUERIES_DESCRIPTOR.index -> builder.curatedQueries = deserializer.deserializeList(CURATEDQUERIES_DESCRIPTOR) { buildList { while (hasNextElement()) { if (nextHasValue()) add(deserializeCuratedQueryDocument(deserializer)) else throw DeserializationException("Invalid server response, missing required field from 'curatedQueries'.") } } }
                // Elements follow the same null rule as curatedQueries. If the key appears twice
                // in the JSON, the later list replaces the earlier one, because the property is
                // assigned rather than appended to.
                TABLES_DESCRIPTOR.index -> builder.tables = deserializer.deserializeList(TABLES_DESCRIPTOR) { buildList { while (hasNextElement()) { if (nextHasValue()) add(deserializeQueryGenerationTableDocument(deserializer)) else throw DeserializationException("Invalid server response, missing required field from 'tables'.") } } }
                // A null from findNextFieldIndex marks the end of the object, and any key that
                // matches no descriptor falls through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
