/*
 * Turns a JSON object with the string keys source and target into a
 * DuplicateConnectionsFlowValidationDetails through its Builder. Each key found is matched by
 * descriptor index and read as a string, and unknown keys are skipped, so extra fields in a
 * response do not fail the read.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DuplicateConnectionsFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDuplicateConnectionsFlowValidationDetailsDocument(deserializer: Deserializer): DuplicateConnectionsFlowValidationDetails {
    val builder = DuplicateConnectionsFlowValidationDetails.Builder()
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val TARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("target"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SOURCE_DESCRIPTOR)
            field(TARGET_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString()
                TARGET_DESCRIPTOR.index -> builder.target = deserializeString()
                // The loop ends only when findNextFieldIndex reports no further key. For an empty
                // object this happens at once, and both builder fields are still unset when
                // correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
