/*
 * Reads one JSON object into an Agent by describing its expected keys, walking the object's
 * members in whatever order they arrive and assigning each recognised value to an Agent.Builder.
 * Scalars are read inline, enums are read as strings and mapped through fromValue, and timestamps
 * are read as ISO 8601. String lists are read element by element, and nested objects are handed to
 * their own document readers together with the same deserializer. Once the loop ends, the
 * builder's correctErrors runs before build, so the order is: read all fields, then correct, then
 * build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.Agent
import aws.sdk.kotlin.services.bedrockagent.model.AgentCollaboration
import aws.sdk.kotlin.services.bedrockagent.model.AgentStatus
import aws.sdk.kotlin.services.bedrockagent.model.OrchestrationType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAgentDocument(deserializer: Deserializer): Agent {
    // Members absent from the JSON are never assigned here, so they keep whatever value the
    // builder starts with.
    val builder = Agent.Builder()
    // Descriptors are local vals rebuilt on every call; each pairs a serial kind with the JSON key
    // it matches, e.g. the key "agentArn" is read as a string.
    val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentArn"))
    val AGENTCOLLABORATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentCollaboration"))
    val AGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
    val AGENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentName"))
    val AGENTRESOURCEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentResourceRoleArn"))
    val AGENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentStatus"))
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentVersion"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CUSTOMORCHESTRATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("customOrchestration"))
    val CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerEncryptionKeyArn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FAILUREREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failureReasons"))
    val FOUNDATIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("foundationModel"))
    val GUARDRAILCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("guardrailConfiguration"))
    val IDLESESSIONTTLINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleSessionTTLInSeconds"))
    val INSTRUCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instruction"))
    val MEMORYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryConfiguration"))
    val ORCHESTRATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("orchestrationType"))
    val PREPAREDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("preparedAt"))
    val PROMPTOVERRIDECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("promptOverrideConfiguration"))
    val RECOMMENDEDACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recommendedActions"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    
    // The when below matches on each descriptor's index, so any field read there has to be
    // registered in this block as well.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARN_DESCRIPTOR)
        field(AGENTCOLLABORATION_DESCRIPTOR)
        field(AGENTID_DESCRIPTOR)
        field(AGENTNAME_DESCRIPTOR)
        field(AGENTRESOURCEROLEARN_DESCRIPTOR)
        field(AGENTSTATUS_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CUSTOMORCHESTRATION_DESCRIPTOR)
        field(CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FAILUREREASONS_DESCRIPTOR)
        field(FOUNDATIONMODEL_DESCRIPTOR)
        field(GUARDRAILCONFIGURATION_DESCRIPTOR)
        field(IDLESESSIONTTLINSECONDS_DESCRIPTOR)
        field(INSTRUCTION_DESCRIPTOR)
        field(MEMORYCONFIGURATION_DESCRIPTOR)
        field(ORCHESTRATIONTYPE_DESCRIPTOR)
        field(PREPAREDAT_DESCRIPTOR)
        field(PROMPTOVERRIDECONFIGURATION_DESCRIPTOR)
        field(RECOMMENDEDACTIONS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields null once the object is exhausted, and any index no branch
            // names is passed over with skipValue. If a key appears twice, the later value
            // overwrites the earlier one in the builder.
            when(findNextFieldIndex()) {
                AGENTARN_DESCRIPTOR.index -> builder.agentArn = deserializeString()
                // Enums arrive as plain strings and are converted with fromValue; agentStatus and
                // orchestrationType follow the same pattern.
                AGENTCOLLABORATION_DESCRIPTOR.index -> builder.agentCollaboration = deserializeString().let { AgentCollaboration.fromValue(it) }
                AGENTID_DESCRIPTOR.index -> builder.agentId = deserializeString()
                AGENTNAME_DESCRIPTOR.index -> builder.agentName = deserializeString()
                AGENTRESOURCEROLEARN_DESCRIPTOR.index -> builder.agentResourceRoleArn = deserializeString()
                AGENTSTATUS_DESCRIPTOR.index -> builder.agentStatus = deserializeString().let { AgentStatus.fromValue(it) }
                AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = deserializeString()
                CLIENTTOKEN_DESCRIPTOR.index -> builder.clientToken = deserializeString()
                // Timestamps are parsed as ISO 8601 text, and preparedAt and updatedAt are handled
                // the same way.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Nested objects are read by a separate document reader given the same
                // deserializer, which has to consume the whole nested value before the loop looks
                // for the next key.
                CUSTOMORCHESTRATION_DESCRIPTOR.index -> builder.customOrchestration = deserializeCustomOrchestrationDocument(deserializer)
                CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.customerEncryptionKeyArn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                FAILUREREASONS_DESCRIPTOR.index -> {
                    // Traced: ["a","b"] gives col0 = [a, b]; [] gives an empty list, so the field
                    // is set rather than left unassigned; ["a", null] throws at the second
                    // element.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(FAILUREREASONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null element, and such an element
                            // fails the whole Agent instead of being dropped from the list.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'failureReasons'.")
                            col0.add(el0)
                        }
                    }
                    // The list is assigned only after the array is fully read, so a thrown
                    // exception leaves the builder field as it was, while a repeated key replaces
                    // the earlier list wholesale.
                    builder.failureReasons = col0
                }
                FOUNDATIONMODEL_DESCRIPTOR.index -> builder.foundationModel = deserializeString()
                GUARDRAILCONFIGURATION_DESCRIPTOR.index -> builder.guardrailConfiguration = deserializeGuardrailConfigurationDocument(deserializer)
                // The JSON key spells TTL in capitals while the builder property is
                // idleSessionTtlInSeconds; the value is stored as an Int via deserializeInt.
                IDLESESSIONTTLINSECONDS_DESCRIPTOR.index -> builder.idleSessionTtlInSeconds = deserializeInt()
                INSTRUCTION_DESCRIPTOR.index -> builder.instruction = deserializeString()
                MEMORYCONFIGURATION_DESCRIPTOR.index -> builder.memoryConfiguration = deserializeMemoryConfigurationDocument(deserializer)
                ORCHESTRATIONTYPE_DESCRIPTOR.index -> builder.orchestrationType = deserializeString().let { OrchestrationType.fromValue(it) }
                PREPAREDAT_DESCRIPTOR.index -> builder.preparedAt = deserializeInstant(TimestampFormat.ISO_8601)
                PROMPTOVERRIDECONFIGURATION_DESCRIPTOR.index -> builder.promptOverrideConfiguration = deserializePromptOverrideConfigurationDocument(deserializer)
                RECOMMENDEDACTIONS_DESCRIPTOR.index -> {
                    // Same handling as failureReasons: an empty array gives an empty list and a
                    // null element throws a DeserializationException naming 'recommendedActions'.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(RECOMMENDEDACTIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else throw DeserializationException("Invalid server response, missing required field from 'recommendedActions'.")
                            col0.add(el0)
                        }
                    }
                    builder.recommendedActions = col0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // null marks the end of the object; the label makes break exit the while loop, not
                // only the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every member has been read, so it sees the complete set of assigned fields
    // before build() produces the Agent.
    builder.correctErrors()
    return builder.build()
}
