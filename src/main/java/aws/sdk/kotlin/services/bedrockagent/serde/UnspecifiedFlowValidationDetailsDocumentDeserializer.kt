/*
 * Consumes a JSON object that declares no fields, skipping every member, and returns an
 * UnspecifiedFlowValidationDetails built from an empty builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UnspecifiedFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun Deserializer.deserializeUnspecifiedFlowValidationDetailsDocument(): UnspecifiedFlowValidationDetails {
    val builder = UnspecifiedFlowValidationDetails.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // With no descriptors registered, every key such as "a" in {"a":1} is skipped. The
            // object is still read through to null so the reader ends past it.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
