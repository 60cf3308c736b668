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
    // Either list may be absent, leaving its builder property null; an empty JSON array gives an
    // empty list.
    val curatedQueriesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("curatedQueries"))
    val tablesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tables"))
    val descriptor = SdkObjectDescriptor.build {
        field(curatedQueriesDescriptor)
        field(tablesDescriptor)
    }
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            // A null index ends the object; unknown keys are skipped rather than rejected.
            when (findNextFieldIndex()) {
                // A null element throws DeserializationException and stops the whole read, rather
                // than being dropped, so the result never holds null entries.
                curatedQueriesDescriptor.index -> builder.curatedQueries = deserializer.deserializeList(curatedQueriesDescriptor) { buildList { while (hasNextElement()) { if (nextHasValue()) add(deserializeCuratedQueryDocument(deserializer)) else throw DeserializationException("Invalid server response, missing required field from 'curatedQueries'.") } } }
                // Same rule as curatedQueries: any null element fails the read.
                tablesDescriptor.index -> builder.tables = deserializer.deserializeList(tablesDescriptor) { buildList { while (hasNextElement()) { if (nextHasValue()) add(deserializeQueryGenerationTableDocument(deserializer)) else throw DeserializationException("Invalid server response, missing required field from 'tables'.") } } }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
