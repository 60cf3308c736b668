/*
 * Writes a SalesforceDataSourceConfiguration as a JSON object with up to two nested objects,
 * crawlerConfiguration and sourceConfiguration. Each one that is present goes to its own document
 * serializer, and null properties are left out rather than written as null.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SalesforceDataSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSalesforceDataSourceConfigurationDocument(serializer: Serializer, input: SalesforceDataSourceConfiguration) {
    val CRAWLERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("crawlerConfiguration"))
    val SOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceConfiguration"))
    // Both field descriptors are registered here, so serializeStruct knows the object's shape
    // before any field is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLERCONFIGURATION_DESCRIPTOR)
        field(SOURCECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null. An input with both properties null produces
        // an empty object {}.
        input.crawlerConfiguration?.let { field(CRAWLERCONFIGURATION_DESCRIPTOR, it, ::serializeSalesforceCrawlerConfigurationDocument) }
        input.sourceConfiguration?.let { field(SOURCECONFIGURATION_DESCRIPTOR, it, ::serializeSalesforceSourceConfigurationDocument) }
    }
}
