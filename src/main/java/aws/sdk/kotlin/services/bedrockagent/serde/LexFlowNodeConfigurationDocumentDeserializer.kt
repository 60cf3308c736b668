/*
 * Reads a LexFlowNodeConfiguration from a JSON object. The botAliasArn and localeId keys are
 * matched to their descriptors, and each string is copied into a builder that is then built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.LexFlowNodeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLexFlowNodeConfigurationDocument(deserializer: Deserializer): LexFlowNodeConfiguration {
    val builder = LexFlowNodeConfiguration.Builder()
    val BOTALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("botAliasArn"))
    val LOCALEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("localeId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOTALIASARN_DESCRIPTOR)
        field(LOCALEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys can arrive in any order because each pass dispatches on the matched descriptor
            // index. An unrecognized key such as "extra" is skipped, and a repeated key overwrites
            // the earlier value.
            when (findNextFieldIndex()) {
                BOTALIASARN_DESCRIPTOR.index -> builder.botAliasArn = deserializeString()
                LOCALEID_DESCRIPTOR.index -> builder.localeId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key is consumed, just before the builder produces the result.
    builder.correctErrors()
    return builder.build()
}
