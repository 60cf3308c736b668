/*
 * Reads one KnowledgeBase JSON object into a KnowledgeBase, taking its fields in whatever order
 * they arrive. Each field is matched to a local descriptor by index. Strings and timestamps are
 * read inline, and the two nested configuration objects go to their own deserializer functions
 * using the same deserializer. The failure reasons are collected as a list of strings. Unknown
 * keys are skipped, and the builder is corrected and built only after the whole object has been
 * consumed.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBase
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeKnowledgeBaseDocument(deserializer: Deserializer): KnowledgeBase {
    val builder = KnowledgeBase.Builder()
    // Descriptors are created on every call. Their JSON names must match the wire keys exactly,
    // and registering them in OBJ_DESCRIPTOR gives each one the index that the when branches
    // compare against.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FAILUREREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failureReasons"))
    val KNOWLEDGEBASEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseArn"))
    val KNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("knowledgeBaseConfiguration"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STORAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("storageConfiguration"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FAILUREREASONS_DESCRIPTOR)
        field(KNOWLEDGEBASEARN_DESCRIPTOR)
        field(KNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STORAGECONFIGURATION_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which marks the end of the object.
        // If a key appears twice, the later value overwrites the earlier one in the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are expected as ISO 8601 strings, not as epoch numbers.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // A null element inside failureReasons fails the whole read instead of being
                // dropped. For example, ["a", null] throws, while ["a"] yields one reason.
                FAILUREREASONS_DESCRIPTOR.index -> builder.failureReasons = deserializer.deserializeList(FAILUREREASONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'failureReasons'.")
                        col0.add(el0)
                    }
                    col0
                }
                KNOWLEDGEBASEARN_DESCRIPTOR.index -> builder.knowledgeBaseArn = deserializeString()
                // Nested structs are handed the same deserializer, so the nested reader consumes
                // the object at the current position before this loop asks for the next field.
                KNOWLEDGEBASECONFIGURATION_DESCRIPTOR.index -> builder.knowledgeBaseConfiguration = deserializeKnowledgeBaseConfigurationDocument(deserializer)
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The enum arrives as a raw string and is mapped by KnowledgeBaseStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = KnowledgeBaseStatus.fromValue(deserializeString())
                STORAGECONFIGURATION_DESCRIPTOR.index -> builder.storageConfiguration = deserializeStorageConfigurationDocument(deserializer)
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                // Null means no fields remain. The else branch consumes the value of any key not
                // registered above, so that reading can continue past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field is read and before build, so it sees the builder's
    // final state, including properties left unset because their keys were absent.
    builder.correctErrors()
    return builder.build()
}
