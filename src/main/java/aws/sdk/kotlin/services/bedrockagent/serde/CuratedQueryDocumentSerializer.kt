/*
 * Writes a CuratedQuery as a JSON object with string fields naturalLanguage and sql, under the
 * same key names that deserializeCuratedQueryDocument reads.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.CuratedQuery
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCuratedQueryDocument(serializer: Serializer, input: CuratedQuery) {
    val NATURALLANGUAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("naturalLanguage"))
    val SQL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sql"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NATURALLANGUAGE_DESCRIPTOR)
        field(SQL_DESCRIPTOR)
    }
    // Both properties go straight to field with no null check, unlike the optional members in
    // serializeCustomContentDocument. naturalLanguage is written before sql.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NATURALLANGUAGE_DESCRIPTOR, input.naturalLanguage)
        field(SQL_DESCRIPTOR, input.sql)
    }
}
