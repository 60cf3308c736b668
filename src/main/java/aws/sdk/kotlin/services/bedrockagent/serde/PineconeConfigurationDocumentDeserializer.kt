/*
 * Reads a JSON object into a PineconeConfiguration. The three string keys go straight into the
 * builder, and fieldMapping is passed to deserializePineconeFieldMappingDocument on the same
 * deserializer, which consumes the nested object before the loop asks for the next key. Unknown
 * keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PineconeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePineconeConfigurationDocument(deserializer: Deserializer): PineconeConfiguration {
    val builder = PineconeConfiguration.Builder()
    val CONNECTIONSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connectionString"))
    val CREDENTIALSSECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("credentialsSecretArn"))
    // fieldMapping is the only Struct kind here, so its value is a nested object rather than a
    // scalar.
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTIONSTRING_DESCRIPTOR)
        field(CREDENTIALSSECRETARN_DESCRIPTOR)
        field(FIELDMAPPING_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order. Each match assigns one builder property, so with a
        // repeated key, such as two namespace entries, the later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONNECTIONSTRING_DESCRIPTOR.index -> builder.connectionString = deserializeString()
                CREDENTIALSSECRETARN_DESCRIPTOR.index -> builder.credentialsSecretArn = deserializeString()
                // The outer deserializer is passed on rather than a new one, so reading continues
                // from the current position in the same input.
                FIELDMAPPING_DESCRIPTOR.index -> builder.fieldMapping = deserializePineconeFieldMappingDocument(deserializer)
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                // Keys absent from the input leave their builder properties untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after all keys are read, so it sees the final builder state.
    builder.correctErrors()

    return builder.build()
}
