/*
 * Writes a FlowAliasConcurrencyConfiguration as a JSON object with the keys "type" and
 * "maxConcurrency". Its field descriptors are built fresh on each call and handed to the
 * serializer's struct writer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowAliasConcurrencyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFlowAliasConcurrencyConfigurationDocument(serializer: Serializer, input: FlowAliasConcurrencyConfiguration) {
    val MAXCONCURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConcurrency"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONCURRENCY_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The type is written on every call as its wire value. maxConcurrency is left out of the
        // object when it is null.
        field(TYPE_DESCRIPTOR, input.type.value)
        input.maxConcurrency?.let { field(MAXCONCURRENCY_DESCRIPTOR, it) }
    }
}
