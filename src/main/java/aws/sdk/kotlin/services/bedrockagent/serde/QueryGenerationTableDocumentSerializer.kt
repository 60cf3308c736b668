/*
 * Writes a QueryGenerationTable as a JSON object. Field descriptors are rebuilt on each call and
 * collected into one object descriptor, which serializeStruct then uses, with each column
 * delegated to serializeQueryGenerationColumnDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationTable
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeQueryGenerationTableDocument(serializer: Serializer, input: QueryGenerationTable) {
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

    // Emits name first. Description and inclusion are left out when null, and inclusion is written
    // as its value string rather than as the enum itself.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(NAME_DESCRIPTOR, input.name)
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.inclusion?.let { field(INCLUSION_DESCRIPTOR, it.value) }
        // A null columns list drops the key entirely, while a non-null one, even an empty one, is
        // written as an array whose elements each go through the column serializer.
        if (input.columns != null) {
            listField(COLUMNS_DESCRIPTOR) {
                for (el0 in input.columns) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeQueryGenerationColumnDocument))
                }
            }
        }
    }
}
