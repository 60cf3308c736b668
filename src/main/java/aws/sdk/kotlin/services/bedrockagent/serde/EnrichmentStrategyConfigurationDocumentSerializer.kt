/*
 * Writes an EnrichmentStrategyConfiguration as a JSON object with one "method" member, using field
 * and object descriptors that are created again on every call.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEnrichmentStrategyConfigurationDocument(serializer: Serializer, input: EnrichmentStrategyConfiguration) {
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("method"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METHOD_DESCRIPTOR)
    }
    input.let {
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The enum goes out as its value string, so the JSON carries that value rather than
            // the Kotlin constant name.
            field(METHOD_DESCRIPTOR, it.method.value)
        }
    }
}
