/*
 * Reads one JSON object into an AgentVersionSummary. Each expected key gets a field descriptor,
 * and all of them are registered on one object descriptor. The loop then asks the deserializer for
 * the index of the next known field and writes the matching builder property, until no field is
 * left. After the object is read, correctErrors runs on the builder before build, so this function
 * never checks for members that are missing.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AgentStatus
import aws.sdk.kotlin.services.bedrockagent.model.AgentVersionSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAgentVersionSummaryDocument(deserializer: Deserializer): AgentVersionSummary {
    val builder = AgentVersionSummary.Builder()
    val AGENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentName"))
    val AGENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentStatus"))
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentVersion"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val GUARDRAILCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("guardrailConfiguration"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTNAME_DESCRIPTOR)
        field(AGENTSTATUS_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(GUARDRAILCONFIGURATION_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while(true) {
            when (findNextFieldIndex()) {
                AGENTNAME_DESCRIPTOR.index -> builder.agentName = deserializeString()
                // The status is read as a plain string and mapped through AgentStatus.fromValue,
                // so the builder receives the enum type, not the raw JSON text.
                AGENTSTATUS_DESCRIPTOR.index -> builder.agentStatus = AgentStatus.fromValue(deserializeString())
                AGENTVERSION_DESCRIPTOR.index -> builder.agentVersion = deserializeString()
                // Both timestamps, createdAt here and updatedAt below, are parsed as ISO 8601
                // strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested guardrailConfiguration object is passed to its own document
                // deserializer, which is given the same deserializer instance.
                GUARDRAILCONFIGURATION_DESCRIPTOR.index -> builder.guardrailConfiguration = deserializeGuardrailConfigurationDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index means the object has no more fields, and break leaves the while
                // loop; keys with no registered descriptor reach the else branch and are skipped,
                // so they do not stop parsing.
                null -> break
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
