/*
 * Reads a SqlKnowledgeBaseConfiguration from a JSON object. Its only recognized key,
 * redshiftConfiguration, is parsed by deserializeRedshiftConfigurationDocument on the shared
 * deserializer, and other keys are skipped.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SqlKnowledgeBaseConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSqlKnowledgeBaseConfigurationDocument(deserializer: Deserializer): SqlKnowledgeBaseConfiguration {
    val builder = SqlKnowledgeBaseConfiguration.Builder()
    val REDSHIFTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REDSHIFTCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Because the nested call reads from the same deserializer, it must consume the
                // entire redshiftConfiguration object before this loop asks for the next key.
                REDSHIFTCONFIGURATION_DESCRIPTOR.index -> builder.redshiftConfiguration = deserializeRedshiftConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once after parsing. An input of {} still reaches this step and yields a
    // configuration with redshiftConfiguration unset.
    builder.correctErrors()
    return builder.build()
}
