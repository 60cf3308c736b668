/*
 * Reads a RedshiftConfiguration from a JSON object, dispatching each recognized key by descriptor
 * index. The two struct members go to their own document deserializers, which keep reading from
 * the same deserializer. storageConfigurations is read element by element into a list. Unknown
 * keys are skipped, and the builder is corrected and built after the object closes.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.RedshiftQueryEngineStorageConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRedshiftConfigurationDocument(deserializer: Deserializer): RedshiftConfiguration {
    val builder = RedshiftConfiguration.Builder()
    val QUERYENGINECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryEngineConfiguration"))
    val QUERYGENERATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryGenerationConfiguration"))
    val STORAGECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("storageConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYENGINECONFIGURATION_DESCRIPTOR)
        field(QUERYGENERATIONCONFIGURATION_DESCRIPTOR)
        field(STORAGECONFIGURATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                QUERYENGINECONFIGURATION_DESCRIPTOR.index -> builder.queryEngineConfiguration = deserializeRedshiftQueryEngineConfigurationDocument(deserializer)
                QUERYGENERATIONCONFIGURATION_DESCRIPTOR.index -> builder.queryGenerationConfiguration = deserializeQueryGenerationConfigurationDocument(deserializer)
                STORAGECONFIGURATIONS_DESCRIPTOR.index -> builder.storageConfigurations =
                    deserializer.deserializeList(STORAGECONFIGURATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<RedshiftQueryEngineStorageConfiguration>()
                        while (hasNextElement()) {
                            // A null element is rejected: the exception stops the whole read
                            // instead of dropping the entry, so an array like [{...}, null] fails.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'storageConfigurations'.")
                            }
                            // Each element is parsed by the storage configuration deserializer on
                            // the shared deserializer, starting at the current element.
                            val el0 = deserializeRedshiftQueryEngineStorageConfigurationDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                // Null from findNextFieldIndex marks the end of the object. Other unknown indices
                // fall through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
