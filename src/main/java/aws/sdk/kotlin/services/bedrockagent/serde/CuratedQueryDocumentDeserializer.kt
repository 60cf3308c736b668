/*
 * Reads one JSON object into a CuratedQuery by mapping the naturalLanguage and sql keys to string
 * properties on a builder, then builds the result once the object ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CuratedQuery
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCuratedQueryDocument(deserializer: Deserializer): CuratedQuery {
    val builder = CuratedQuery.Builder()
    val NATURALLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("naturalLanguage"))
    val SQL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sql"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NATURALLANGUAGE_DESCRIPTOR)
        field(SQL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass asks for the index of the next key. Keys that match neither descriptor
            // have their value skipped, so unknown fields do not fail the read, and null marks the
            // end of the object.
            when (findNextFieldIndex()) {
                NATURALLANGUAGE_DESCRIPTOR.index -> builder.naturalLanguage = deserializeString()
                SQL_DESCRIPTOR.index -> builder.sql = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that never appeared leaves its builder property unset, and correctErrors runs on that
    // state before build.
    builder.correctErrors()
    return builder.build()
}
