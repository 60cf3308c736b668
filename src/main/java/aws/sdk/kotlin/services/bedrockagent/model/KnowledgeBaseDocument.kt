/*
 * Pairs a document's content with its metadata, both optional, and builds them from a Builder
 * block through the companion invoke. IngestKnowledgeBaseDocumentsRequest holds its documents as a
 * list of this type.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KnowledgeBaseDocument private constructor(builder: Builder) {
    public val content: aws.sdk.kotlin.services.bedrockagent.model.DocumentContent? = builder.content
    public val metadata: aws.sdk.kotlin.services.bedrockagent.model.DocumentMetadata? = builder.metadata

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KnowledgeBaseDocument = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var content: aws.sdk.kotlin.services.bedrockagent.model.DocumentContent? = null
        public var metadata: aws.sdk.kotlin.services.bedrockagent.model.DocumentMetadata? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KnowledgeBaseDocument = KnowledgeBaseDocument(this)

        /**
         * With no required fields this does nothing, so a document that has no content still
         * builds.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
