/*
 * Reads a StorageConfiguration from a JSON object that may hold any of seven sub-configurations,
 * each under its own key and parsed by a dedicated document deserializer. Every nested call
 * receives the same Deserializer, so each consumes its whole sub-object and returns the stream to
 * this object's key loop. Nothing here limits how many of the seven keys may be present: every
 * recognized key found is stored in the builder, and unknown keys are skipped. After the object
 * closes, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.StorageConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageConfigurationDocument(deserializer: Deserializer): StorageConfiguration {
    val builder = StorageConfiguration.Builder()
    val MONGODBATLASCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("mongoDbAtlasConfiguration"))
    val NEPTUNEANALYTICSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("neptuneAnalyticsConfiguration"))
    val OPENSEARCHMANAGEDCLUSTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("openSearchManagedClusterConfiguration"))
    val OPENSEARCHSERVERLESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("openSearchServerlessConfiguration"))
    val PINECONECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pineconeConfiguration"))
    val RDSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rdsConfiguration"))
    val REDISENTERPRISECLOUDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redisEnterpriseCloudConfiguration"))
    // Each descriptor is registered here. The when branches below match a key by its descriptor's
    // index, so a descriptor left out of this block could never be matched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONGODBATLASCONFIGURATION_DESCRIPTOR)
        field(NEPTUNEANALYTICSCONFIGURATION_DESCRIPTOR)
        field(OPENSEARCHMANAGEDCLUSTERCONFIGURATION_DESCRIPTOR)
        field(OPENSEARCHSERVERLESSCONFIGURATION_DESCRIPTOR)
        field(PINECONECONFIGURATION_DESCRIPTOR)
        field(RDSCONFIGURATION_DESCRIPTOR)
        field(REDISENTERPRISECLOUDCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of the next recognized key, some other value for an
        // unknown key, or null when the object ends.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For {"pineconeConfiguration":{...},"extra":1}, only pineconeConfiguration is
                // set. "extra" goes to skipValue, and the other six properties stay as the builder
                // left them.
                MONGODBATLASCONFIGURATION_DESCRIPTOR.index -> builder.mongoDbAtlasConfiguration = deserializeMongoDbAtlasConfigurationDocument(deserializer)
                NEPTUNEANALYTICSCONFIGURATION_DESCRIPTOR.index -> builder.neptuneAnalyticsConfiguration = deserializeNeptuneAnalyticsConfigurationDocument(deserializer)
                OPENSEARCHMANAGEDCLUSTERCONFIGURATION_DESCRIPTOR.index -> builder.openSearchManagedClusterConfiguration = deserializeOpenSearchManagedClusterConfigurationDocument(deserializer)
                OPENSEARCHSERVERLESSCONFIGURATION_DESCRIPTOR.index -> builder.openSearchServerlessConfiguration = deserializeOpenSearchServerlessConfigurationDocument(deserializer)
                PINECONECONFIGURATION_DESCRIPTOR.index -> builder.pineconeConfiguration = deserializePineconeConfigurationDocument(deserializer)
                RDSCONFIGURATION_DESCRIPTOR.index -> builder.rdsConfiguration = deserializeRdsConfigurationDocument(deserializer)
                // Assignments overwrite, so a key repeated in the payload keeps only its last
                // parsed value.
                REDISENTERPRISECLOUDCONFIGURATION_DESCRIPTOR.index -> builder.redisEnterpriseCloudConfiguration = deserializeRedisEnterpriseCloudConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all keys are consumed, then build produces the result.
    builder.correctErrors()
    return builder.build()
}
