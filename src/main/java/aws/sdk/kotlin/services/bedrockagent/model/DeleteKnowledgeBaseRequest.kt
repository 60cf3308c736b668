/*
 * Carries the identifier of the knowledge base to delete, and that identifier may be left null. A
 * caller fills a Builder through the companion invoke block, or through copy, which first loads
 * the current value. build passes the builder to the private constructor, which reads the field
 * once, so later changes to the builder do not reach the built request. Equality, hashing and the
 * text form depend only on the identifier.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteKnowledgeBaseRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the knowledge base to delete.
     */
    public val knowledgeBaseId: String? = builder.knowledgeBaseId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteKnowledgeBaseRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteKnowledgeBaseRequest(")
        // The identifier is printed as it is, so a null value shows as the text null.
        append("knowledgeBaseId=$knowledgeBaseId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = knowledgeBaseId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteKnowledgeBaseRequest

        if (knowledgeBaseId != other.knowledgeBaseId) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteKnowledgeBaseRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the knowledge base to delete.
         */
        public var knowledgeBaseId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseRequest) : this() {
            this.knowledgeBaseId = x.knowledgeBaseId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseRequest = DeleteKnowledgeBaseRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
