/*
 * Reads one knowledge base configuration object from a JSON document into a
 * KnowledgeBaseConfiguration, working through its builder. Field descriptors keyed by JSON names
 * are registered on an object descriptor. The struct loop then sends each field it finds to the
 * matching nested document deserializer or enum parser, and skips fields it does not recognise.
 * The builder is only corrected and built after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKnowledgeBaseConfigurationDocument(deserializer: Deserializer): KnowledgeBaseConfiguration {
    val builder = KnowledgeBaseConfiguration.Builder()
    val KENDRAKNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kendraKnowledgeBaseConfiguration"))
    val MANAGEDKNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedKnowledgeBaseConfiguration"))
    val SQLKNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqlKnowledgeBaseConfiguration"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VECTORKNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vectorKnowledgeBaseConfiguration"))
    // The indexes that the when below matches against belong to these descriptors, so a field left
    // out here can never reach its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KENDRAKNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
        field(MANAGEDKNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
        field(SQLKNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VECTORKNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields are handled in whatever order they appear in the input, and a repeated field
            // overwrites the earlier value on the builder.
            when (findNextFieldIndex()) {
                KENDRAKNOWLEDGEBASECONFIGURATION_DESCRIPTOR.index -> builder.kendraKnowledgeBaseConfiguration = deserializeKendraKnowledgeBaseConfigurationDocument(deserializer)

                MANAGEDKNOWLEDGEBASECONFIGURATION_DESCRIPTOR.index -> builder.managedKnowledgeBaseConfiguration = deserializeManagedKnowledgeBaseConfigurationDocument(deserializer)

                SQLKNOWLEDGEBASECONFIGURATION_DESCRIPTOR.index -> builder.sqlKnowledgeBaseConfiguration = deserializeSqlKnowledgeBaseConfigurationDocument(deserializer)

                // The enum arrives as a plain string and is mapped through fromValue rather than
                // being decoded as a structure.
                TYPE_DESCRIPTOR.index -> builder.type = KnowledgeBaseType.fromValue(deserializeString())

                VECTORKNOWLEDGEBASECONFIGURATION_DESCRIPTOR.index -> builder.vectorKnowledgeBaseConfiguration = deserializeVectorKnowledgeBaseConfigurationDocument(deserializer)

                // A null index means no fields remain in the object, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs before build, so it acts on every value set by the loop.
    builder.correctErrors()
    return builder.build()
}
