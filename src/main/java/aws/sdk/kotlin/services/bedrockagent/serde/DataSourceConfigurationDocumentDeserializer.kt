/*
 * Reads a JSON object into a DataSourceConfiguration, collecting six nested configuration objects
 * and a type enum into a builder. A loop asks the deserializer for the next known field, sends
 * each nested object to its own document deserializer, and converts the type string to
 * DataSourceType. Unknown keys are skipped, and the builder is corrected and built once the object
 * ends.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.DataSourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataSourceConfigurationDocument(deserializer: Deserializer): DataSourceConfiguration {
    val builder = DataSourceConfiguration.Builder()
    val CONFLUENCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("confluenceConfiguration"))
    val MANAGEDKNOWLEDGEBASECONNECTORCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("managedKnowledgeBaseConnectorConfiguration"))
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Configuration"))
    val SALESFORCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("salesforceConfiguration"))
    val SHAREPOINTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sharePointConfiguration"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val WEBCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("webConfiguration"))
    // The loop below matches keys against these descriptors' indexes, so a key that is not
    // registered here is treated as unknown and skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFLUENCECONFIGURATION_DESCRIPTOR)
        field(MANAGEDKNOWLEDGEBASECONNECTORCONFIGURATION_DESCRIPTOR)
        field(S3CONFIGURATION_DESCRIPTOR)
        field(SALESFORCECONFIGURATION_DESCRIPTOR)
        field(SHAREPOINTCONFIGURATION_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(WEBCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each nested deserializer gets the same deserializer and reads the value at its
                // current position, so the outer loop resumes at the next key once that call
                // returns.
                CONFLUENCECONFIGURATION_DESCRIPTOR.index -> builder.confluenceConfiguration = deserializeConfluenceDataSourceConfigurationDocument(deserializer)
                MANAGEDKNOWLEDGEBASECONNECTORCONFIGURATION_DESCRIPTOR.index -> builder.managedKnowledgeBaseConnectorConfiguration = deserializeManagedKnowledgeBaseConnectorConfigurationDocument(deserializer)
                S3CONFIGURATION_DESCRIPTOR.index -> builder.s3Configuration = deserializeS3DataSourceConfigurationDocument(deserializer)
                SALESFORCECONFIGURATION_DESCRIPTOR.index -> builder.salesforceConfiguration = deserializeSalesforceDataSourceConfigurationDocument(deserializer)
                SHAREPOINTCONFIGURATION_DESCRIPTOR.index -> builder.sharePointConfiguration = deserializeSharePointDataSourceConfigurationDocument(deserializer)
                // The enum arrives as a plain string and is mapped with DataSourceType.fromValue,
                // and the builder holds whatever that call returns.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let{value -> DataSourceType.fromValue(value)}
                WEBCONFIGURATION_DESCRIPTOR.index -> builder.webConfiguration = deserializeWebDataSourceConfigurationDocument(deserializer)
                // A null index means the object has ended, and any key seen twice overwrites the
                // earlier value on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
