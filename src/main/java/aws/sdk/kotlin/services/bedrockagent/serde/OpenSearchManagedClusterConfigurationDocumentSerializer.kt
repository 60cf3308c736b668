/*
 * Writes an OpenSearchManagedClusterConfiguration as a JSON object using the same four key names
 * the configuration deserializer reads, so output from one can be read back by the other. The
 * nested fieldMapping value is written through the field-mapping serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOpenSearchManagedClusterConfigurationDocument(serializer: Serializer, input: OpenSearchManagedClusterConfiguration) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are emitted in the order of these calls, not the order the descriptors were
        // registered above, so domainEndpoint comes first in the output.
        field(DOMAINENDPOINT_DESCRIPTOR, input.domainEndpoint)
        field(DOMAINARN_DESCRIPTOR, input.domainArn)
        field(VECTORINDEXNAME_DESCRIPTOR, input.vectorIndexName)
        // A null fieldMapping is left out entirely, so no fieldMapping key appears in the output.
        input.fieldMapping?.let { field(FIELDMAPPING_DESCRIPTOR, it, ::serializeOpenSearchManagedClusterFieldMappingDocument) }
    }
}
