/*
 * Produces an AgentKnowledgeBase from a document object. Because the descriptor declares no
 * fields, the loop skips each value until findNextFieldIndex returns null, then returns the result
 * of the corrected fresh builder.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AgentKnowledgeBase
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.deserializeStruct

internal fun deserializeAgentKnowledgeBaseDocument(deserializer: Deserializer): AgentKnowledgeBase {
    val builder = AgentKnowledgeBase.Builder()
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
