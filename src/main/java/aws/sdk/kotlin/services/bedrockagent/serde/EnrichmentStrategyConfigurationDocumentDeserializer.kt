/*
 * Builds an EnrichmentStrategyConfiguration from a JSON object holding one enum key, method. The
 * value arrives as a string and is mapped to EnrichmentStrategyMethod before it is stored in the
 * builder, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.EnrichmentStrategyMethod
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnrichmentStrategyConfigurationDocument(deserializer: Deserializer): EnrichmentStrategyConfiguration {
    val builder = EnrichmentStrategyConfiguration.Builder()
    // The field is declared with the Enum kind but is read below with deserializeString, because
    // the enum is carried on the wire as its string value.
    val METHOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("method"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(METHOD_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys other than method are skipped. If method never appears, builder.method stays
            // unset until correctErrors fills it with SdkUnknown.
            when (findNextFieldIndex()) {
                // The mapping from string to enum is done by fromValue, so a value that
                // EnrichmentStrategyMethod does not recognise is handled there rather than in this
                // loop.
                METHOD_DESCRIPTOR.index -> builder.method = deserializeString().let { EnrichmentStrategyMethod.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
