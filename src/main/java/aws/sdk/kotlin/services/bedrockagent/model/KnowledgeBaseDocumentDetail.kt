/*
 * Reports one document's state within a knowledge base and a data source: its identifier, its
 * status, an optional status reason and the time of its last update.
 * IngestKnowledgeBaseDocumentsResponse returns a list of these. Every field is nullable and
 * correctErrors adds no defaults, so a detail built from an empty block has all six values null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KnowledgeBaseDocumentDetail private constructor(builder: Builder) {
    public val dataSourceId: kotlin.String? = builder.dataSourceId
    public val identifier: aws.sdk.kotlin.services.bedrockagent.model.DocumentIdentifier? = builder.identifier
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val status: aws.sdk.kotlin.services.bedrockagent.model.DocumentStatus? = builder.status
    public val statusReason: kotlin.String? = builder.statusReason
    /**
     * Instant is the smithy runtime time type, not java.time, so a time value from another API has
     * to be converted before it is set on the builder.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KnowledgeBaseDocumentDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataSourceId: kotlin.String? = null
        public var identifier: aws.sdk.kotlin.services.bedrockagent.model.DocumentIdentifier? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.bedrockagent.model.DocumentStatus? = null
        public var statusReason: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KnowledgeBaseDocumentDetail = KnowledgeBaseDocumentDetail(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
