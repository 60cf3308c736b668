/*
 * Writes a KendraKnowledgeBaseConfiguration as a struct with no members, since neither the
 * descriptor nor the struct block refers to any property of the input.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.KendraKnowledgeBaseConfiguration
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKendraKnowledgeBaseConfigurationDocument(serializer: Serializer, input: KendraKnowledgeBaseConfiguration) {
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
}
