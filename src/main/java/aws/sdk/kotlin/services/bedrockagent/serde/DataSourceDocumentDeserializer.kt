/*
 * Turns one JSON object from the Bedrock Agent service into a DataSource model. Twelve field
 * descriptors are registered on an object descriptor. The struct reader then hands back the index
 * of each key it recognises, in whatever order the JSON uses, and each index selects the reader
 * for that member and stores the result on a DataSource.Builder. Nested objects are passed to
 * their own document readers over the same deserializer. The builder is finished only after the
 * whole object has been consumed.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DataDeletionPolicy
import aws.sdk.kotlin.services.bedrockagent.model.DataSource
import aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus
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
 * A key absent from the JSON leaves its builder property unset. A key that appears twice keeps the
 * value read last, since each branch simply assigns.
 */
internal fun deserializeDataSourceDocument(deserializer: Deserializer): DataSource {
    val builder = DataSource.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val DATADELETIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataDeletionPolicy"))
    val DATASOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataSourceConfiguration"))
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataSourceId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val FAILUREREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("failureReasons"))
    val KNOWLEDGEBASEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("knowledgeBaseId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverSideEncryptionConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))
    val VECTORINGESTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vectorIngestionConfiguration"))
    // findNextFieldIndex reports keys by the index of the descriptor registered here. A key that
    // matches no registered descriptor reaches the else branch and its value is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DATADELETIONPOLICY_DESCRIPTOR)
        field(DATASOURCECONFIGURATION_DESCRIPTOR)
        field(DATASOURCEID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(FAILUREREASONS_DESCRIPTOR)
        field(KNOWLEDGEBASEID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(VECTORINGESTIONCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the end of the object has been reached, and that branch is the
            // only way out of the loop.
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                DATADELETIONPOLICY_DESCRIPTOR.index -> builder.dataDeletionPolicy = DataDeletionPolicy.fromValue(deserializeString())
                // Struct members are read by their own document readers, which consume the nested
                // object from the same deserializer before control returns to this loop.
                DATASOURCECONFIGURATION_DESCRIPTOR.index -> builder.dataSourceConfiguration = deserializeDataSourceConfigurationDocument(deserializer)
                DATASOURCEID_DESCRIPTOR.index -> builder.dataSourceId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The list keeps JSON order, so ["a", "b"] becomes listOf("a", "b") and an empty
                // array gives an empty list. An explicit null element, as in ["a", null], throws
                // DeserializationException instead of being dropped.
                FAILUREREASONS_DESCRIPTOR.index -> builder.failureReasons = run {
                    val col0 = mutableListOf<kotlin.String>()
                    deserializer.deserializeList(FAILUREREASONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'failureReasons'.")
                            col0.add(el0)
                        }
                    }
                    col0
                }
                KNOWLEDGEBASEID_DESCRIPTOR.index -> builder.knowledgeBaseId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.serverSideEncryptionConfiguration = deserializeServerSideEncryptionConfigurationDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = DataSourceStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.ISO_8601)
                VECTORINGESTIONCONFIGURATION_DESCRIPTOR.index -> builder.vectorIngestionConfiguration = deserializeVectorIngestionConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every key has been read and before build, so it sees exactly the set of
    // fields that were present in the JSON.
    builder.correctErrors()
    return builder.build()
}
