/*
 * Reads a FlowAliasRoutingConfigurationListItem from a JSON object by looping over its fields with
 * the deserializer. It stores the flowVersion string in a builder and builds the item at the end.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowAliasRoutingConfigurationListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowAliasRoutingConfigurationListItemDocument(deserializer: Deserializer): FlowAliasRoutingConfigurationListItem {
    val builder = FlowAliasRoutingConfigurationListItem.Builder()
    val FLOWVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FLOWVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than flowVersion are skipped, and a null index marks the end of the
            // object and stops the loop.
            when (findNextFieldIndex()) {
                FLOWVERSION_DESCRIPTOR.index -> builder.flowVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If flowVersion never appears, it stays unset on the builder when correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}
