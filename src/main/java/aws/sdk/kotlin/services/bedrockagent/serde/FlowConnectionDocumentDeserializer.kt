/*
 * Reads one flow connection object into a FlowConnection.Builder, field by field, then corrects
 * and builds it. Fields are matched by descriptor index in whatever order they arrive. The nested
 * configuration is read by its own document deserializer, and the type string is mapped through
 * FlowConnectionType.fromValue.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowConnection
import aws.sdk.kotlin.services.bedrockagent.model.FlowConnectionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFlowConnectionDocument(deserializer: Deserializer): FlowConnection {
    val builder = FlowConnection.Builder()
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    // The branches below compare against these descriptors' indices, so each descriptor matched
    // there must be registered in this builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
        field(TARGET_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which leaves the labelled
            // loop. An index that matches no descriptor falls to skipValue, so unrecognised keys
            // are consumed and ignored.
            when(findNextFieldIndex()) {
                // The nested deserializer reads from this same deserializer instance and continues
                // from the current position inside this struct.
                CONFIGURATION_DESCRIPTOR.index -> builder.configuration = deserializeFlowConnectionConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { FlowConnectionType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read and before build, so it sees the builder's final state,
    // including fields left unset because their keys were absent.
    builder.correctErrors()
    return builder.build()
}
