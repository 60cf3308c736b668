/*
 * Writes a QueryGenerationContext as a JSON object through the smithy Serializer. Its tables and
 * curated queries become arrays, and each element is written by its own per-element document
 * serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeQueryGenerationContextDocument(serializer: Serializer, input: QueryGenerationContext) {
    val CURATEDQUERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("curatedQueries"))
    val TABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("tables"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURATEDQUERIES_DESCRIPTOR)
        field(TABLES_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null list leaves its key out entirely, while an empty list still writes an empty array.
    // Tables are written before curatedQueries, whatever order the descriptor lists them in.
    if (input.tables != null) {
        struct.listField(TABLES_DESCRIPTOR) {
            for (el0 in input.tables) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeQueryGenerationTableDocument))
            }
        }
    }
    if (input.curatedQueries != null) {
        struct.listField(CURATEDQUERIES_DESCRIPTOR) {
            for (el0 in input.curatedQueries) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeCuratedQueryDocument))
            }
        }
    }
    // Closes the object opened by beginStruct, so it must come after both list fields.
    struct.endStruct()
}
