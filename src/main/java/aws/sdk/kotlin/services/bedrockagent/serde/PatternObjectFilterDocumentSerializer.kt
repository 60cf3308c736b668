/*
 * Writes a PatternObjectFilter as a JSON object with the keys objectType, inclusionFilters and
 * exclusionFilters. The descriptors built here are registered in the object descriptor and then
 * reused by the write calls, so every write names a registered field.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PatternObjectFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePatternObjectFilterDocument(serializer: Serializer, input: PatternObjectFilter) {
    val EXCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("exclusionFilters"))
    val INCLUSIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("inclusionFilters"))
    val OBJECTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("objectType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUSIONFILTERS_DESCRIPTOR)
        field(INCLUSIONFILTERS_DESCRIPTOR)
        field(OBJECTTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(OBJECTTYPE_DESCRIPTOR, input.objectType)
        // A null inclusion list leaves out the key entirely. An empty list still writes the key
        // with an empty array, so emptyList() becomes "inclusionFilters": [].
        input.inclusionFilters?.let { inclusionFilters ->
            listField(INCLUSIONFILTERS_DESCRIPTOR) {
                inclusionFilters.forEach { el0 ->
                    serializeString(el0)
                }
            }
        }
        // The exclusion list follows the same rule: only a non-null list writes the key, with one
        // JSON string per element in list order.
        input.exclusionFilters?.let { exclusionFilters ->
            listField(EXCLUSIONFILTERS_DESCRIPTOR) {
                exclusionFilters.forEach { el0 ->
                    serializeString(el0)
                }
            }
        }
    }
}
