/*
 * Writes a NeptuneAnalyticsConfiguration as a JSON object and delegates the nested fieldMapping to
 * serializeNeptuneAnalyticsFieldMappingDocument. Its key names mirror the deserializer's, so a key
 * renamed in one must also be renamed in the other.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNeptuneAnalyticsConfigurationDocument(serializer: Serializer, input: NeptuneAnalyticsConfiguration) {
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val GRAPHARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("graphArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDMAPPING_DESCRIPTOR)
        field(GRAPHARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // graphArn is written without a null check and before fieldMapping, which is the reverse
        // of the descriptor order above.
        field(GRAPHARN_DESCRIPTOR, input.graphArn)
        // fieldMapping is emitted only when it is non-null, so an absent mapping leaves no key at
        // all in the output.
        input.fieldMapping?.let { field(FIELDMAPPING_DESCRIPTOR, it, ::serializeNeptuneAnalyticsFieldMappingDocument) }
    }
}
