/*
 * Reads a JSON object into a DuplicateConditionExpressionFlowValidationDetails, taking the string
 * keys expression and node and discarding any other key. The descriptors are built on each call
 * and registered in OBJ_DESCRIPTOR, which lets findNextFieldIndex map each key it meets to a
 * descriptor index that the when branch compares against.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.DuplicateConditionExpressionFlowValidationDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDuplicateConditionExpressionFlowValidationDetailsDocument(deserializer: Deserializer): DuplicateConditionExpressionFlowValidationDetails {
    val builder = DuplicateConditionExpressionFlowValidationDetails.Builder()
    val EXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expression"))
    val NODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("node"))
    // Both descriptors must be registered here; one left out would never be matched, and its key
    // would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(EXPRESSION_DESCRIPTOR)
            field(NODE_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXPRESSION_DESCRIPTOR.index -> builder.expression = deserializeString()
                NODE_DESCRIPTOR.index -> builder.node = deserializeString()
                // A null index means the object has no more keys. A key that appears twice simply
                // overwrites the value read earlier.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
