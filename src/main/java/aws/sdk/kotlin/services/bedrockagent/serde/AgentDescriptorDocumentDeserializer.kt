/*
 * Reads a JSON object holding an aliasArn string into an AgentDescriptor; both collaborator
 * readers call it when they meet an agentDescriptor key.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AgentDescriptor
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAgentDescriptorDocument(deserializer: Deserializer): AgentDescriptor {
    val builder = AgentDescriptor.Builder()
    val ALIASARN_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("aliasArn"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALIASARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than aliasArn are skipped, and a null index ends the object so control
            // returns to the calling reader's loop.
            when (findNextFieldIndex()) {
                ALIASARN_DESCRIPTOR.index -> builder.aliasArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished the same way as in its callers: correctErrors, then build.
    builder.correctErrors()
    return builder.build()
}
