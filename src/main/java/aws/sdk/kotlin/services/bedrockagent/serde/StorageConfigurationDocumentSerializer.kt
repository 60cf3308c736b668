/*
 * Writes a StorageConfiguration as a JSON object. Each non-null sub-configuration among the seven
 * is written under its key by the matching document serializer, and null ones are left out. The
 * key names are the same strings that deserializeStorageConfigurationDocument matches, so a
 * written object can be read back field for field.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.StorageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStorageConfigurationDocument(serializer: Serializer, input: StorageConfiguration) {
    val MONGODBATLASCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mongoDbAtlasConfiguration"))
    val NEPTUNEANALYTICSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("neptuneAnalyticsConfiguration"))
    val OPENSEARCHMANAGEDCLUSTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("openSearchManagedClusterConfiguration"))
    val OPENSEARCHSERVERLESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("openSearchServerlessConfiguration"))
    val PINECONECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pineconeConfiguration"))
    val RDSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rdsConfiguration"))
    val REDISENTERPRISECLOUDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redisEnterpriseCloudConfiguration"))
    // All seven descriptors are registered up front, even though only non-null properties are
    // written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONGODBATLASCONFIGURATION_DESCRIPTOR)
        field(NEPTUNEANALYTICSCONFIGURATION_DESCRIPTOR)
        field(OPENSEARCHMANAGEDCLUSTERCONFIGURATION_DESCRIPTOR)
        field(OPENSEARCHSERVERLESSCONFIGURATION_DESCRIPTOR)
        field(PINECONECONFIGURATION_DESCRIPTOR)
        field(RDSCONFIGURATION_DESCRIPTOR)
        field(REDISENTERPRISECLOUDCONFIGURATION_DESCRIPTOR)
    }
    // Each property is checked on its own and nothing stops several from being written. The object
    // carries one key per non-null property, from zero to seven.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For an input where only rdsConfiguration is set, every line but the rdsConfiguration one
        // is skipped, and the output is {"rdsConfiguration":{...}}.
        input.mongoDbAtlasConfiguration?.let { field(MONGODBATLASCONFIGURATION_DESCRIPTOR, it, ::serializeMongoDbAtlasConfigurationDocument) }
        input.neptuneAnalyticsConfiguration?.let { field(NEPTUNEANALYTICSCONFIGURATION_DESCRIPTOR, it, ::serializeNeptuneAnalyticsConfigurationDocument) }
        input.openSearchManagedClusterConfiguration?.let { field(OPENSEARCHMANAGEDCLUSTERCONFIGURATION_DESCRIPTOR, it, ::serializeOpenSearchManagedClusterConfigurationDocument) }
        input.openSearchServerlessConfiguration?.let { field(OPENSEARCHSERVERLESSCONFIGURATION_DESCRIPTOR, it, ::serializeOpenSearchServerlessConfigurationDocument) }
        input.pineconeConfiguration?.let { field(PINECONECONFIGURATION_DESCRIPTOR, it, ::serializePineconeConfigurationDocument) }
        input.rdsConfiguration?.let { field(RDSCONFIGURATION_DESCRIPTOR, it, ::serializeRdsConfigurationDocument) }
        input.redisEnterpriseCloudConfiguration?.let { field(REDISENTERPRISECLOUDCONFIGURATION_DESCRIPTOR, it, ::serializeRedisEnterpriseCloudConfigurationDocument) }
    }
}
