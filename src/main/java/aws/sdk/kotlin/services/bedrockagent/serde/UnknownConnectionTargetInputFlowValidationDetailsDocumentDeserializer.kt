/*
 * Parses a JSON object into UnknownConnectionTargetInputFlowValidationDetails by pulling its
 * "connection" string onto a builder. The field descriptor is registered with an object
 * descriptor, and deserializeStruct feeds member indexes to a loop. Unknown members are skipped,
 * and the builder is corrected and built after the object closes.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.UnknownConnectionTargetInputFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUnknownConnectionTargetInputFlowValidationDetailsDocument(deserializer: Deserializer): UnknownConnectionTargetInputFlowValidationDetails {
    val builder = UnknownConnectionTargetInputFlowValidationDetails.Builder()
    val CONNECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("connection"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONNECTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A "connection" member is always read with deserializeString, whatever JSON type
                // it holds, and is never routed to skipValue.
                CONNECTION_DESCRIPTOR.index -> builder.connection = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The returned object reflects only the members seen before the end of the object, as adjusted
    // by correctErrors.
    builder.correctErrors()
    return builder.build()
}
