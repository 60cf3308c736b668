/*
 * Writes a RedshiftConfiguration as one JSON object with the keys queryEngineConfiguration,
 * queryGenerationConfiguration and storageConfigurations, passing each nested value to its own
 * document serializer. The three field descriptors are built on every call and registered in an
 * object descriptor. The same descriptor instances are then used inside serializeStruct to name
 * each field that is written.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRedshiftConfigurationDocument(serializer: Serializer, input: RedshiftConfiguration) {
    val QUERYENGINECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryEngineConfiguration"))
    val QUERYGENERATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryGenerationConfiguration"))
    val STORAGECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("storageConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYENGINECONFIGURATION_DESCRIPTOR)
        field(QUERYGENERATIONCONFIGURATION_DESCRIPTOR)
        field(STORAGECONFIGURATIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The list is written first and without a null check, so the storageConfigurations key
        // appears on every call. An empty list produces the key with no elements.
        listField(STORAGECONFIGURATIONS_DESCRIPTOR) {
            for (el0 in input.storageConfigurations) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeRedshiftQueryEngineStorageConfigurationDocument))
            }
        }
        // A null nested configuration is left out of the object entirely rather than written as
        // null, and the same holds for queryGenerationConfiguration below.
        input.queryEngineConfiguration?.let { field(QUERYENGINECONFIGURATION_DESCRIPTOR, it, ::serializeRedshiftQueryEngineConfigurationDocument) }
        input.queryGenerationConfiguration?.let { field(QUERYGENERATIONCONFIGURATION_DESCRIPTOR, it, ::serializeQueryGenerationConfigurationDocument) }
    }
}
