/*
 * Holds the result of deleting knowledge base documents, which is an optional list of details for
 * each deleted document. Instances are made only through the nested Builder. The companion invoke
 * runs a configuration block on a fresh builder and then builds it, while copy first loads the
 * current values into a builder. Equality and hashing depend only on the list's contents, so two
 * responses holding equal lists compare equal.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteKnowledgeBaseDocumentsResponse private constructor(builder: Builder) {
    /**
     * A list of objects, each of which contains details about a document deleted
     * from the data source.
     */
    public val documentDetails: List<aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocumentDetail>? = builder.documentDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteKnowledgeBaseDocumentsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteKnowledgeBaseDocumentsResponse(")
        append("documentDetails=$documentDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, which keeps hashCode consistent with equals, since equals
        // treats two null lists as equal.
        var result = documentDetails?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteKnowledgeBaseDocumentsResponse

        if (documentDetails != other.documentDetails) return false

        return true
    }

    /**
     * With the default empty block, copy returns an equal new instance, and the builder takes the
     * same list reference rather than a copy of it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteKnowledgeBaseDocumentsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * A list of objects, each of which contains details about a document deleted
         * from the data source.
         */
        public var documentDetails: List<aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocumentDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseDocumentsResponse) : this() {
            this.documentDetails = x.documentDetails
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseDocumentsResponse = DeleteKnowledgeBaseDocumentsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
