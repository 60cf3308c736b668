/*
 * Holds the inputs of a knowledge-base document ingestion request as four nullable, read-only
 * values. The companion invoke runs the caller's block on a fresh Builder and then builds, so each
 * value is read from the builder once, at construction. Since correctErrors changes nothing here,
 * no field is required.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class IngestKnowledgeBaseDocumentsRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val dataSourceId: kotlin.String? = builder.dataSourceId
    public val documents: List<aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocument>? = builder.documents
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IngestKnowledgeBaseDocumentsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var dataSourceId: kotlin.String? = null
        public var documents: List<aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocument>? = null
        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IngestKnowledgeBaseDocumentsRequest = IngestKnowledgeBaseDocumentsRequest(this)

        /**
         * Has no defaults to fill, so a builder with every field null still builds.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
