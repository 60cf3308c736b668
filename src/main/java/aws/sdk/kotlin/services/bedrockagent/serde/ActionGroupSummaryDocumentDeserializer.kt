/*
 * Reads one JSON object into an ActionGroupSummary by streaming its fields into a builder. Five
 * field descriptors are registered in an object descriptor, and each key the deserializer finds is
 * matched by descriptor index to a typed setter. Unknown keys are skipped, and the loop ends when
 * no field remains. After reading, the builder's correctErrors runs before build, so the result is
 * constructed only after every field present in the input has been assigned.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ActionGroupState
import aws.sdk.kotlin.services.bedrockagent.model.ActionGroupSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeActionGroupSummaryDocument(deserializer: Deserializer): ActionGroupSummary {
    val builder = ActionGroupSummary.Builder()
    val ACTIONGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionGroupId"))
    val ACTIONGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("actionGroupName"))
    val ACTIONGROUPSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("actionGroupState"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    // Registering each descriptor here gives it the index that the when branches below compare
    // against, so a descriptor left out of this block could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONGROUPID_DESCRIPTOR)
        field(ACTIONGROUPNAME_DESCRIPTOR)
        field(ACTIONGROUPSTATE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONGROUPID_DESCRIPTOR.index -> builder.actionGroupId = deserializeString()
                ACTIONGROUPNAME_DESCRIPTOR.index -> builder.actionGroupName = deserializeString()
                // The enum arrives as its string form and is turned into an ActionGroupState by
                // fromValue.
                ACTIONGROUPSTATE_DESCRIPTOR.index -> builder.actionGroupState = ActionGroupState.fromValue(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // A null index means the object has no more fields. A key repeated in the input
                // simply overwrites the earlier builder value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
