/*
 * Reads a RedshiftQueryEngineConfiguration from the given Deserializer. Two nested struct fields
 * are recognised, provisionedConfiguration and serverlessConfiguration, and each is handed to its
 * own document reader with the same deserializer. Keys outside these two are skipped. Both fields
 * end up set if both keys appear, since the loop assigns whichever it meets, and correctErrors
 * runs before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RedshiftQueryEngineConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRedshiftQueryEngineConfigurationDocument(deserializer: Deserializer): RedshiftQueryEngineConfiguration {
    val builder = RedshiftQueryEngineConfiguration.Builder()
    val PROVISIONEDCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("provisionedConfiguration"))
    val SERVERLESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("serverlessConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROVISIONEDCONFIGURATION_DESCRIPTOR)
        field(SERVERLESSCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeRedshiftProvisionedConfigurationDocument runs its own key loop over
                // the inner object. The struct loops therefore nest, and this outer loop resumes
                // after the inner object's closing brace.
                PROVISIONEDCONFIGURATION_DESCRIPTOR.index -> builder.provisionedConfiguration = deserializeRedshiftProvisionedConfigurationDocument(deserializer)
                SERVERLESSCONFIGURATION_DESCRIPTOR.index -> builder.serverlessConfiguration = deserializeRedshiftServerlessConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
