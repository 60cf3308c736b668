/*
 * Writes a DataSourceConfiguration as one JSON object in which each optional nested configuration
 * is written only when set, each by its own serializer, while the type enum is written on every
 * call. Members are emitted in the order the statements run, so the JSON key order matches the
 * sequence listed here.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataSourceConfigurationDocument(serializer: Serializer, input: DataSourceConfiguration) {
    val CONFLUENCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("confluenceConfiguration"))
    val MANAGEDKNOWLEDGEBASECONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedKnowledgeBaseConnectorConfiguration"))
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Configuration"))
    val SALESFORCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("salesforceConfiguration"))
    val SHAREPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sharePointConfiguration"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val WEBCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("webConfiguration"))
    // Registration assigns indexes 0 through 6 in this order, from confluenceConfiguration at 0 to
    // webConfiguration at 6.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFLUENCECONFIGURATION_DESCRIPTOR)
        field(MANAGEDKNOWLEDGEBASECONNECTORCONFIGURATION_DESCRIPTOR)
        field(S3CONFIGURATION_DESCRIPTOR)
        field(SALESFORCECONFIGURATION_DESCRIPTOR)
        field(SHAREPOINTCONFIGURATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(WEBCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each non-null nested configuration is written independently of type, so setting two of
        // them writes both keys.
        input.confluenceConfiguration?.let { field(CONFLUENCECONFIGURATION_DESCRIPTOR, it, ::serializeConfluenceDataSourceConfigurationDocument) }
        input.managedKnowledgeBaseConnectorConfiguration?.let { field(MANAGEDKNOWLEDGEBASECONNECTORCONFIGURATION_DESCRIPTOR, it, ::serializeManagedKnowledgeBaseConnectorConfigurationDocument) }
        input.s3Configuration?.let { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DataSourceConfigurationDocument) }
        input.salesforceConfiguration?.let { field(SALESFORCECONFIGURATION_DESCRIPTOR, it, ::serializeSalesforceDataSourceConfigurationDocument) }
        input.sharePointConfiguration?.let { field(SHAREPOINTCONFIGURATION_DESCRIPTOR, it, ::serializeSharePointDataSourceConfigurationDocument) }
        // type is dereferenced without a null check, so it is emitted on every call; the enum's
        // value string is what appears in the JSON.
        field(TYPE_DESCRIPTOR, input.type.value)
        input.webConfiguration?.let { field(WEBCONFIGURATION_DESCRIPTOR, it, ::serializeWebDataSourceConfigurationDocument) }
    }
}
