/*
 * Reads a JSON object into a NeptuneAnalyticsConfiguration by walking its keys one at a time and
 * filling a builder. The nested fieldMapping object is handed to
 * deserializeNeptuneAnalyticsFieldMappingDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNeptuneAnalyticsConfigurationDocument(deserializer: Deserializer): NeptuneAnalyticsConfiguration {
    val builder = NeptuneAnalyticsConfiguration.Builder()
    // These descriptors are registered on OBJ_DESCRIPTOR below, and their index values are what
    // findNextFieldIndex returns, so each when branch must match a registered descriptor.
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val GRAPHARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("graphArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIELDMAPPING_DESCRIPTOR)
        field(GRAPHARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIELDMAPPING_DESCRIPTOR.index -> builder.fieldMapping = deserializeNeptuneAnalyticsFieldMappingDocument(deserializer)
                GRAPHARN_DESCRIPTOR.index -> builder.graphArn = deserializeString()
                // A null index means the object has no more keys. Any other unmatched index is an
                // unknown key, and its value is skipped so reading stays aligned on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
