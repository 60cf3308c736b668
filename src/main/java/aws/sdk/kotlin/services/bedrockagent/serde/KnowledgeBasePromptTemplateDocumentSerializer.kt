/*
 * Writes a KnowledgeBasePromptTemplate as a JSON struct whose descriptor lists no members, so the
 * output is an empty object whatever the input holds.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBasePromptTemplate
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKnowledgeBasePromptTemplateDocument(serializer: Serializer, input: KnowledgeBasePromptTemplate) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
