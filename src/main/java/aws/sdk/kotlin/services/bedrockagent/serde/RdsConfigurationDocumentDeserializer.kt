/*
 * Reads an RdsConfiguration from a JSON object by matching each key against five field
 * descriptors, filling a builder, and then building the result. Keys may arrive in any order, and
 * the nested fieldMapping object is read by deserializeRdsFieldMappingDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.RdsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRdsConfigurationDocument(deserializer: Deserializer): RdsConfiguration {
    val builder = RdsConfiguration.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per key. A key that appears twice overwrites the builder property with its
        // later value, and a field that never appears leaves that property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREDENTIALSSECRETARN_DESCRIPTOR.index -> builder.credentialsSecretArn = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                FIELDMAPPING_DESCRIPTOR.index -> builder.fieldMapping = deserializeRdsFieldMappingDocument(deserializer)
                RESOURCEARN_DESCRIPTOR.index -> builder.resourceArn = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // findNextFieldIndex returns null when the object ends, which is the only way out
                // of the loop. Any key outside the descriptors falls to skipValue, so in
                // {"tableName":"t","extra":1} the value 1 is consumed and tableName is still set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, so whatever it changes on the builder is part of the
    // returned object.
    builder.correctErrors()
    return builder.build()
}
