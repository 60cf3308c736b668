/*
 * Reads a QueryGenerationColumn from the given Deserializer. The empty descriptor means every key
 * found in the object is skipped. The loop stops on a null field index, and the returned value
 * comes from a builder that has only passed through correctErrors.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationColumn
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeQueryGenerationColumnDocument(deserializer: Deserializer): QueryGenerationColumn {
    val builder = QueryGenerationColumn.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
