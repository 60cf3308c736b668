/*
 * Reads one JSON object into an AgentActionGroup, streaming fourteen known fields into a builder.
 * Scalar fields are read directly, three nested structures are handed to their own document
 * deserializers, and the signature-parameter map is built entry by entry inside a nested map
 * scope. Keys not registered in the object descriptor are skipped, and the loop stops when the
 * deserializer reports no further field. correctErrors then runs on the builder before build
 * returns the result.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ActionGroupSignature
import aws.sdk.kotlin.services.bedrockagent.model.ActionGroupState
import aws.sdk.kotlin.services.bedrockagent.model.AgentActionGroup
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAgentActionGroupDocument(deserializer: Deserializer): AgentActionGroup {
    val builder = AgentActionGroup.Builder()
    val ACTIONGROUPEXECUTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("actionGroupExecutor"))
    val ACTIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionGroupId"))
    val ACTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionGroupName"))
    val ACTIONGROUPSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionGroupState"))
    val AGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentVersion"))
    val APISCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("apiSchema"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FUNCTIONSCHEMA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("functionSchema"))
    // This field is declared as a Map so that deserializeMap can open a nested scope for its
    // value, whose entries are read as string keys and string values.
    val PARENTACTIONGROUPSIGNATUREPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parentActionGroupSignatureParams"))
    val PARENTACTIONSIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("parentActionSignature"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // Registration order here assigns the indices that the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONGROUPEXECUTOR_DESCRIPTOR)
        field(ACTIONGROUPID_DESCRIPTOR)
        field(ACTIONGROUPNAME_DESCRIPTOR)
        field(ACTIONGROUPSTATE_DESCRIPTOR)
        field(AGENTID_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(APISCHEMA_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FUNCTIONSCHEMA_DESCRIPTOR)
        field(PARENTACTIONGROUPSIGNATUREPARAMS_DESCRIPTOR)
        field(PARENTACTIONSIGNATURE_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by its own deserializer, which must consume the whole
                // sub-object before control returns to this loop.
                ACTIONGROUPEXECUTOR_DESCRIPTOR.index -> builder.actionGroupExecutor = deserializeActionGroupExecutorDocument(deserializer)
                ACTIONGROUPID_DESCRIPTOR.index -> builder.actionGroupId = deserializeString()
                ACTIONGROUPNAME_DESCRIPTOR.index -> builder.actionGroupName = deserializeString()
                ACTIONGROUPSTATE_DESCRIPTOR.index -> builder.actionGroupState = ActionGroupState.fromValue(deserializeString())
                AGENTID_DESCRIPTOR.index -> builder.agentId = deserializeString()
                AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = deserializeString()
                APISCHEMA_DESCRIPTOR.index -> builder.apiSchema = deserializeApiSchemaDocument(deserializer)
                CLIENTTOKEN_DESCRIPTOR.index -> builder.clientToken = deserializeString()
                // Both createdAt and updatedAt are parsed as ISO 8601 text, not as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FUNCTIONSCHEMA_DESCRIPTOR.index -> builder.functionSchema = deserializeFunctionSchemaDocument(deserializer)
                // A fresh map is built for each occurrence of this field, so if the key appears
                // twice the later map replaces the earlier one rather than merging with it.
                PARENTACTIONGROUPSIGNATUREPARAMS_DESCRIPTOR.index -> builder.parentActionGroupSignatureParams =
                    deserializer.deserializeMap(PARENTACTIONGROUPSIGNATUREPARAMS_DESCRIPTOR) {
                        val map0 = mutableMapOf<kotlin.String, kotlin.String>()
                        while (hasNextEntry()) {
                            // Within one map, a repeated key keeps its last value because
                            // assignment to map0 overwrites.
                            val k0 = key()
                            // every entry must carry a value
                            if (!nextHasValue()) {
                                // Example: {"a":"x","b":null} stores a, then throws on b, so the
                                // whole action group fails to deserialize instead of dropping that
                                // one entry.
                                throw DeserializationException("Invalid server response, missing required field from 'parentActionGroupSignatureParams'.")
                            }
                            val v0 = deserializeString()
                            map0[k0] = v0
                        }
                        // An empty JSON map yields an empty map, not null, because hasNextEntry is
                        // false at once.
                        map0
                    }
                PARENTACTIONSIGNATURE_DESCRIPTOR.index -> builder.parentActionSignature = ActionGroupSignature.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Reaching the end of the object is the normal exit from this loop. Fields absent
                // from the input leave their builder properties unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called only after the loop, so it sees the final value of every field read.
    builder.correctErrors()
    return builder.build()
}
