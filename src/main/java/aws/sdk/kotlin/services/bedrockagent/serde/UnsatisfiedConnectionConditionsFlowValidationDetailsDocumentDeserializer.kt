/*
 * Reads a JSON object into an UnsatisfiedConnectionConditionsFlowValidationDetails, keeping only
 * its "connection" string and skipping everything else before it corrects and builds the result.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UnsatisfiedConnectionConditionsFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeUnsatisfiedConnectionConditionsFlowValidationDetailsDocument(): UnsatisfiedConnectionConditionsFlowValidationDetails {
    val builder = UnsatisfiedConnectionConditionsFlowValidationDetails.Builder()
    val CONNECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTION_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex returns null. The value of each unrecognized key is
    // consumed by skipValue so that the following lookup starts at a key.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If "connection" appears twice, the later string wins.
                CONNECTION_DESCRIPTOR.index -> builder.connection = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
