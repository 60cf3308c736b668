/*
 * Reads a FlowDefinition from JSON, collecting the connections and nodes arrays into lists whose
 * elements are parsed by the flow connection and flow node readers on the same deserializer. Keys
 * it does not declare are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowConnection
import aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition
import aws.sdk.kotlin.services.bedrockagent.model.FlowNode
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowDefinitionDocument(deserializer: Deserializer): FlowDefinition {
    val builder = FlowDefinition.Builder()
    val CONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connections"))
    val NODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodes"))
    // connections gets index 0 and nodes index 1 from this registration order; the when branches
    // match on them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONS_DESCRIPTOR)
        field(NODES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONS_DESCRIPTOR.index -> builder.connections =
                    deserializer.deserializeList(CONNECTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<FlowConnection>()
                        while (hasNextElement()) {
                            // A null element fails the whole definition rather than being dropped;
                            // for an array of three connections the list holds three entries in
                            // source order, and an empty array gives an empty list.
                            val el0 = if (nextHasValue()) deserializeFlowConnectionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'connections'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NODES_DESCRIPTOR.index -> builder.nodes =
                    deserializer.deserializeList(NODES_DESCRIPTOR) {
                        val col0 = mutableListOf<FlowNode>()
                        while (hasNextElement()) {
                            // nodes follows the same rule as connections: a null entry throws a
                            // DeserializationException naming 'nodes'.
                            val el0 = if (nextHasValue()) deserializeFlowNodeDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'nodes'.")
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
