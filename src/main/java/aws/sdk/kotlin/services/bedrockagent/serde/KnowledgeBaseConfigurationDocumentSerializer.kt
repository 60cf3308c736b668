/*
 * Writes a KnowledgeBaseConfiguration as a JSON object with up to five members: a type enum and
 * four nested configurations, each of which is handed to its own serializer in this package. The
 * descriptors are rebuilt on every call and all registered before serializeStruct runs.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKnowledgeBaseConfigurationDocument(serializer: Serializer, input: KnowledgeBaseConfiguration) {
    val KENDRAKNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kendraKnowledgeBaseConfiguration"))
    val MANAGEDKNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedKnowledgeBaseConfiguration"))
    val SQLKNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sqlKnowledgeBaseConfiguration"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VECTORKNOWLEDGEBASECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vectorKnowledgeBaseConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KENDRAKNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
        field(MANAGEDKNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
        field(SQLKNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VECTORKNOWLEDGEBASECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is null-checked on its own and written if present, and nothing here compares
        // the configurations with type. For example, an input with type set and only
        // vectorKnowledgeBaseConfiguration non-null produces an object holding exactly the type
        // and vectorKnowledgeBaseConfiguration members.
        input.kendraKnowledgeBaseConfiguration?.let { field(KENDRAKNOWLEDGEBASECONFIGURATION_DESCRIPTOR, it, ::serializeKendraKnowledgeBaseConfigurationDocument) }
        input.managedKnowledgeBaseConfiguration?.let { field(MANAGEDKNOWLEDGEBASECONFIGURATION_DESCRIPTOR, it, ::serializeManagedKnowledgeBaseConfigurationDocument) }
        input.sqlKnowledgeBaseConfiguration?.let { field(SQLKNOWLEDGEBASECONFIGURATION_DESCRIPTOR, it, ::serializeSqlKnowledgeBaseConfigurationDocument) }
        // type is written as its wire string through value, and is left out when null.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.vectorKnowledgeBaseConfiguration?.let { field(VECTORKNOWLEDGEBASECONFIGURATION_DESCRIPTOR, it, ::serializeVectorKnowledgeBaseConfigurationDocument) }
    }
}
