/*
 * Writes an RdsConfiguration as a JSON object and mirrors deserializeRdsConfigurationDocument. It
 * declares the same five JSON names, registers them in an object descriptor, and emits each
 * property through serializeStruct, handing the nested fieldMapping to
 * serializeRdsFieldMappingDocument.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RdsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRdsConfigurationDocument(serializer: Serializer, input: RdsConfiguration) {
    // These JSON names must stay identical to the ones in the deserializer, or a key written here
    // would be skipped as unknown when read back.
    val CREDENTIALSSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsSecretArn"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("databaseName"))
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceArn"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALSSECRETARN_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(FIELDMAPPING_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Output order follows this block, not OBJ_DESCRIPTOR. The deserializer matches keys
        // by name, so the order does not matter there.
        field(RESOURCEARN_DESCRIPTOR, input.resourceArn)
        field(CREDENTIALSSECRETARN_DESCRIPTOR, input.credentialsSecretArn)
        field(DATABASENAME_DESCRIPTOR, input.databaseName)
        field(TABLENAME_DESCRIPTOR, input.tableName)
        // Only fieldMapping is guarded, so its key is left out when it is null, while the four
        // string fields above are written with no null check.
        input.fieldMapping?.let { field(FIELDMAPPING_DESCRIPTOR, it, ::serializeRdsFieldMappingDocument) }
    }
}
