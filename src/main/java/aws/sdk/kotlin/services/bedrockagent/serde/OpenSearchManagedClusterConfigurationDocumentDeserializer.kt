/*
 * Reads a JSON object into an OpenSearchManagedClusterConfiguration through its builder, matching
 * each key against four field descriptors. String keys are read directly. The fieldMapping object
 * is handed to the field-mapping deserializer on the same deserializer, so the nested object is
 * consumed in place before the loop moves on. Keys with no descriptor are skipped, and keys that
 * never appear leave that builder property unset.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOpenSearchManagedClusterConfigurationDocument(deserializer: Deserializer): OpenSearchManagedClusterConfiguration {
    val builder = OpenSearchManagedClusterConfiguration.Builder()
    val DOMAINARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainArn"))
    val DOMAINENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("domainEndpoint"))
    val FIELDMAPPING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("fieldMapping"))
    val VECTORINDEXNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("vectorIndexName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAINARN_DESCRIPTOR)
        field(DOMAINENDPOINT_DESCRIPTOR)
        field(FIELDMAPPING_DESCRIPTOR)
        field(VECTORINDEXNAME_DESCRIPTOR)
    }
    // Each matched key assigns its builder property, so a key repeated in the input keeps its last
    // value. For example, two domainArn entries "a" then "b" leave domainArn as "b".
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAINARN_DESCRIPTOR.index -> builder.domainArn = deserializeString()
                DOMAINENDPOINT_DESCRIPTOR.index -> builder.domainEndpoint = deserializeString()
                FIELDMAPPING_DESCRIPTOR.index -> builder.fieldMapping = deserializeOpenSearchManagedClusterFieldMappingDocument(deserializer)
                VECTORINDEXNAME_DESCRIPTOR.index -> builder.vectorIndexName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
