/*
 * Writes a FlowDefinition as a JSON object with optional connections and nodes arrays, each
 * element written as a nested object by its own serializer through asSdkSerializable.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFlowDefinitionDocument(serializer: Serializer, input: FlowDefinition) {
    val CONNECTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("connections"))
    val NODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("nodes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONS_DESCRIPTOR)
        field(NODES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list drops the key, while an empty list writes an empty array; connections are
        // written before nodes.
        input.connections?.let { connections ->
            listField(CONNECTIONS_DESCRIPTOR) {
                for (el0 in connections) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFlowConnectionDocument))
                }
            }
        }
        input.nodes?.let { nodes ->
            listField(NODES_DESCRIPTOR) {
                for (el0 in nodes) {
                    // Nodes keep their list order, which the matching deserializer preserves when
                    // it rebuilds the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeFlowNodeDocument))
                }
            }
        }
    }
}
