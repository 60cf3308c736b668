/*
 * Writes a QueryGenerationColumn as a struct with no members, because the descriptor is empty and
 * the serializeStruct block reads nothing from input.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationColumn
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeQueryGenerationColumnDocument(serializer: Serializer, input: QueryGenerationColumn) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
