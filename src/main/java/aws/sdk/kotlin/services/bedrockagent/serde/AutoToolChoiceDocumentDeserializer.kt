/*
 * Reads an AutoToolChoice, which declares no fields, so the object descriptor is empty.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AutoToolChoice
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAutoToolChoiceDocument(deserializer: Deserializer): AutoToolChoice {
    val builder = AutoToolChoice.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // With no descriptors to match, every member found is skipped until findNextFieldIndex
            // returns null, leaving the builder untouched before correctErrors and build.
            when (findNextFieldIndex()) {
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
