/*
 * Writes a SqlKnowledgeBaseConfiguration as a JSON object. Its optional redshiftConfiguration is
 * written as a nested object by serializeRedshiftConfigurationDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SqlKnowledgeBaseConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSqlKnowledgeBaseConfigurationDocument(serializer: Serializer, input: SqlKnowledgeBaseConfiguration) {
    val REDSHIFTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("redshiftConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REDSHIFTCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null redshiftConfiguration omits the key entirely, giving {}. Otherwise the nested
        // serializer writes the sub-object under "redshiftConfiguration".
        input.redshiftConfiguration?.let { field(REDSHIFTCONFIGURATION_DESCRIPTOR, it, ::serializeRedshiftConfigurationDocument) }
    }
}
