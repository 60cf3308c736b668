/*
 * Wraps the per-document results of an ingestion call as one nullable list, built through the same
 * block-then-build Builder path as the request type.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngestKnowledgeBaseDocumentsResponse private constructor(builder: Builder) {
    public val documentDetails: List<aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocumentDetail>? = builder.documentDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IngestKnowledgeBaseDocumentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var documentDetails: List<aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocumentDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IngestKnowledgeBaseDocumentsResponse = IngestKnowledgeBaseDocumentsResponse(this)

        /**
         * No field is required, so this leaves the builder unchanged, and an unset list stays null
         * rather than becoming empty.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
