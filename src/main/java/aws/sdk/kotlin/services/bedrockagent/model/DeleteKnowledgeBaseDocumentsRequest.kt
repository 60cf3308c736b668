/*
 * Carries a knowledge base id, a data source id and a list of document identifiers. Each is
 * nullable, and build copies them without checks, so an empty builder still builds.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteKnowledgeBaseDocumentsRequest private constructor(builder: Builder) {
    public val dataSourceId: kotlin.String? = builder.dataSourceId
    /**
     * The builder's list object is kept, not copied, so null, an empty list and later edits to a
     * mutable list all pass through unchanged.
     */
    public val documentIdentifiers: List<aws.sdk.kotlin.services.bedrockagent.model.DocumentIdentifier>? = builder.documentIdentifiers
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteKnowledgeBaseDocumentsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataSourceId: kotlin.String? = null
        public var documentIdentifiers: List<aws.sdk.kotlin.services.bedrockagent.model.DocumentIdentifier>? = null
        public var knowledgeBaseId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteKnowledgeBaseDocumentsRequest = DeleteKnowledgeBaseDocumentsRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
