/*
 * Reads a FlowAliasSummary from a JSON object. Each key is matched to a field descriptor by index,
 * and its value is parsed into the matching builder property. Strings are read directly and the
 * two timestamps as ISO 8601. The concurrency configuration goes through
 * deserializeFlowAliasConcurrencyConfigurationDocument, and the routing configuration is read item
 * by item with deserializeFlowAliasRoutingConfigurationListItemDocument. The same deserializer is
 * passed down, so nested readers continue from the current position in the input.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowAliasRoutingConfigurationListItem
import aws.sdk.kotlin.services.bedrockagent.model.FlowAliasSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeFlowAliasSummaryDocument(deserializer: Deserializer): FlowAliasSummary {
    val builder = FlowAliasSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONCURRENCYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("concurrencyConfiguration"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("flowId"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROUTINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("routingConfiguration"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONCURRENCYCONFIGURATION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FLOWID_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROUTINGCONFIGURATION_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The nested reader consumes the whole concurrencyConfiguration object before the
                // loop asks for the next key.
                CONCURRENCYCONFIGURATION_DESCRIPTOR.index -> builder.concurrencyConfiguration = deserializeFlowAliasConcurrencyConfigurationDocument(deserializer)
                // createdAt and updatedAt are expected as ISO 8601 strings, not epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FLOWID_DESCRIPTOR.index -> builder.flowId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROUTINGCONFIGURATION_DESCRIPTOR.index -> builder.routingConfiguration =
                    deserializer.deserializeList(ROUTINGCONFIGURATION_DESCRIPTOR) {
                        val col0 = mutableListOf<FlowAliasRoutingConfigurationListItem>()
                        while (hasNextElement()) {
                            // A JSON null element fails the whole read with
                            // DeserializationException instead of being dropped or stored as null.
                            val el0 = if (nextHasValue()) { deserializeFlowAliasRoutingConfigurationListItemDocument(deserializer) } else throw DeserializationException("Invalid server response, missing required field from 'routingConfiguration'.")
                            col0.add(el0)
                        }
                        col0
                    }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // The end of the object ends the loop. Any key not listed in OBJ_DESCRIPTOR is
                // skipped along with its value, so extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave their builder properties unset when correctErrors and build
    // run.
    builder.correctErrors()
    return builder.build()
}
