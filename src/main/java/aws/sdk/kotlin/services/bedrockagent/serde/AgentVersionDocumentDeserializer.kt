/*
 * Reads one JSON object into an immutable AgentVersion by filling an AgentVersion.Builder field by
 * field and building it at the end. Each field descriptor pairs a JSON key with a serial kind, and
 * all 19 are registered in one object descriptor that drives deserializeStruct. The read loop asks
 * for the next known field index and dispatches on it. Scalars and enums are read inline, string
 * lists are collected element by element, and nested structures go to their own document
 * deserializers on the same deserializer. Unknown keys are skipped, and the builder runs
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AgentCollaboration
import aws.sdk.kotlin.services.bedrockagent.model.AgentStatus
import aws.sdk.kotlin.services.bedrockagent.model.AgentVersion
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at the start of an AgentVersion JSON object. On return
 * that object has been consumed, including any nested objects and arrays inside it.
 */
fun deserializeAgentVersionDocument(deserializer: Deserializer): AgentVersion {
    val builder = AgentVersion.Builder()
    // The descriptors are local to each call. The when below matches on each one's index, so a key
    // is only recognised if its descriptor is registered in OBJ_DESCRIPTOR.
    val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentArn"))
    val AGENTCOLLABORATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentCollaboration"))
    val AGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
    val AGENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentName"))
    val AGENTRESOURCEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentResourceRoleArn"))
    val AGENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentStatus"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("customerEncryptionKeyArn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FAILUREREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failureReasons"))
    val FOUNDATIONMODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("foundationModel"))
    val GUARDRAILCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("guardrailConfiguration"))
    val IDLESESSIONTTLINSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("idleSessionTTLInSeconds"))
    val INSTRUCTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instruction"))
    val MEMORYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("memoryConfiguration"))
    val PROMPTOVERRIDECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("promptOverrideConfiguration"))
    val RECOMMENDEDACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recommendedActions"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARN_DESCRIPTOR)
        field(AGENTCOLLABORATION_DESCRIPTOR)
        field(AGENTID_DESCRIPTOR)
        field(AGENTNAME_DESCRIPTOR)
        field(AGENTRESOURCEROLEARN_DESCRIPTOR)
        field(AGENTSTATUS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FAILUREREASONS_DESCRIPTOR)
        field(FOUNDATIONMODEL_DESCRIPTOR)
        field(GUARDRAILCONFIGURATION_DESCRIPTOR)
        field(IDLESESSIONTTLINSECONDS_DESCRIPTOR)
        field(INSTRUCTION_DESCRIPTOR)
        field(MEMORYCONFIGURATION_DESCRIPTOR)
        field(PROMPTOVERRIDECONFIGURATION_DESCRIPTOR)
        field(RECOMMENDEDACTIONS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The labelled loop lets the null branch break out of the while instead of only ending the
        // when. Without it the loop would never stop at the end of the object.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A key that appears twice is assigned twice, so the later value replaces the
                // earlier one in the builder.
                AGENTARN_DESCRIPTOR.index -> builder.agentArn = deserializeString()
                // Enums arrive as JSON strings and are converted with fromValue, just as
                // agentStatus is below.
                AGENTCOLLABORATION_DESCRIPTOR.index -> builder.agentCollaboration = AgentCollaboration.fromValue(deserializeString())
                AGENTID_DESCRIPTOR.index -> builder.agentId = deserializeString()
                AGENTNAME_DESCRIPTOR.index -> builder.agentName = deserializeString()
                AGENTRESOURCEROLEARN_DESCRIPTOR.index -> builder.agentResourceRoleArn = deserializeString()
                AGENTSTATUS_DESCRIPTOR.index -> builder.agentStatus = AgentStatus.fromValue(deserializeString())
                // Both timestamps, createdAt and updatedAt, are parsed as ISO 8601 strings instead
                // of epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CUSTOMERENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.customerEncryptionKeyArn = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Builds a fresh list each time the key appears. An empty JSON array gives an
                // empty list, and an absent key leaves failureReasons unset. A null element aborts
                // the whole read with DeserializationException instead of being stored.
                FAILUREREASONS_DESCRIPTOR.index -> builder.failureReasons = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(FAILUREREASONS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'failureReasons'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    col0
                }
                FOUNDATIONMODEL_DESCRIPTOR.index -> builder.foundationModel = deserializeString()
                // Each nested structure is handed to its own deserializer on the same stream. That
                // call consumes the whole sub-object, so the loop resumes at the next sibling key.
                GUARDRAILCONFIGURATION_DESCRIPTOR.index -> builder.guardrailConfiguration = deserializeGuardrailConfigurationDocument(deserializer)
                // The JSON key idleSessionTTLInSeconds maps onto the builder property
                // idleSessionTtlInSeconds and is read as an Int.
                IDLESESSIONTTLINSECONDS_DESCRIPTOR.index -> builder.idleSessionTtlInSeconds = deserializeInt()
                INSTRUCTION_DESCRIPTOR.index -> builder.instruction = deserializeString()
                MEMORYCONFIGURATION_DESCRIPTOR.index -> builder.memoryConfiguration = deserializeMemoryConfigurationDocument(deserializer)
                PROMPTOVERRIDECONFIGURATION_DESCRIPTOR.index -> builder.promptOverrideConfiguration = deserializePromptOverrideConfigurationDocument(deserializer)
                // Mirrors the failureReasons branch. Elements are kept in array order, and any
                // null element throws.
                RECOMMENDEDACTIONS_DESCRIPTOR.index -> builder.recommendedActions = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(RECOMMENDEDACTIONS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'recommendedActions'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                    }
                    col0
                }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field has been read and before build, so whatever it changes
    // in the builder is reflected in the returned AgentVersion.
    builder.correctErrors()
    return builder.build()
}
