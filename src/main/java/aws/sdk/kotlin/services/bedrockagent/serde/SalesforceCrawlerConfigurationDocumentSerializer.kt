/*
 * Writes a SalesforceCrawlerConfiguration as a struct whose single optional member,
 * filterConfiguration, is delegated to serializeCrawlFilterConfigurationDocument through the field
 * helper.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.SalesforceCrawlerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSalesforceCrawlerConfigurationDocument(serializer: Serializer, input: SalesforceCrawlerConfiguration) {
    val FILTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filterConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When filterConfiguration is null the let block does not run. The key is then omitted,
        // and the output is an empty struct rather than one holding a null value.
        input.filterConfiguration?.let { field(FILTERCONFIGURATION_DESCRIPTOR, it, ::serializeCrawlFilterConfigurationDocument) }
    }
}
