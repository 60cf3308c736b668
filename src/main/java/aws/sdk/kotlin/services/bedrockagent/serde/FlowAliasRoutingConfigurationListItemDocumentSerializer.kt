/*
 * Writes a FlowAliasRoutingConfigurationListItem as a JSON object whose only possible key is
 * "flowVersion".
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowAliasRoutingConfigurationListItem
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFlowAliasRoutingConfigurationListItemDocument(serializer: Serializer, input: FlowAliasRoutingConfigurationListItem) {
    // The descriptors are rebuilt on every call rather than shared between calls.
    val FLOWVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWVERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flowVersion is omitted, so an item without one serializes as an empty object, {}.
        input.flowVersion?.let { field(FLOWVERSION_DESCRIPTOR, it) }
    }
}
