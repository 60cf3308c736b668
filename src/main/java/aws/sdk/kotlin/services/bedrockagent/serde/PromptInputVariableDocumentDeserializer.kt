/*
 * Builds a PromptInputVariable by setting Builder properties while walking the JSON object's keys.
 * The walk ends when findNextFieldIndex returns null. After that, correctErrors is applied and
 * build produces the result.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.PromptInputVariable
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Unknown keys are skipped so added fields do not break parsing; a missing "name" leaves it unset.
 */
internal fun deserializePromptInputVariableDocument(deserializer: Deserializer): PromptInputVariable {
    // A fresh builder is created on each call, so no state is shared between documents.
    val builder = PromptInputVariable.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If "name" appears twice, the later value overwrites the earlier one.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the whole object has been consumed, so it sees every field the loop
    // set.
    builder.correctErrors()
    return builder.build()
}
