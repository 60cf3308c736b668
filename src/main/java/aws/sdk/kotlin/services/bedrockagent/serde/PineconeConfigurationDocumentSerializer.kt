/*
 * Writes a PineconeConfiguration as a JSON object. connectionString, credentialsSecretArn and
 * namespace are written as strings, and fieldMapping as a nested struct by its own serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PineconeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePineconeConfigurationDocument(serializer: Serializer, input: PineconeConfiguration) {
    val CONNECTIONSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionString"))
    val CREDENTIALSSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsSecretArn"))
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONSTRING_DESCRIPTOR)
        field(CREDENTIALSSECRETARN_DESCRIPTOR)
        field(FIELDMAPPING_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }
    // Each member is written only when non-null. An input with just namespace set produces a
    // single namespace key and nothing else.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.connectionString?.let { field(CONNECTIONSTRING_DESCRIPTOR, it) }
        input.credentialsSecretArn?.let { field(CREDENTIALSSECRETARN_DESCRIPTOR, it) }
        // serializePineconeFieldMappingDocument writes a struct with no declared members, so a
        // non-null mapping appears as an empty object {}.
        input.fieldMapping?.let { field(FIELDMAPPING_DESCRIPTOR, it, ::serializePineconeFieldMappingDocument) }
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
    }
}
