/*
 * Writes an AnyToolChoice as an empty JSON object: the descriptor lists no fields and the struct
 * body writes nothing, so input is never read.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AnyToolChoice
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAnyToolChoiceDocument(serializer: Serializer, input: AnyToolChoice) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {}
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
