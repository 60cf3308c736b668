/*
 * Holds the result of deleting a knowledge base, which is its identifier and its status, and both
 * are required. The private constructor reads both from the Builder through requireNotNull, so
 * build throws IllegalArgumentException when either one is unset. Calling correctErrors first
 * fills any missing value with a default, so build then succeeds. Instances come from the
 * companion invoke, which applies a block to a new builder, or from copy, which starts from the
 * current values.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteKnowledgeBaseResponse private constructor(builder: Builder) {
    /**
     * The unique identifier of the knowledge base that was deleted.
     */
    public val knowledgeBaseId: String = requireNotNull(builder.knowledgeBaseId) { "A non-null value must be provided for knowledgeBaseId" }

    /**
     * The status of the knowledge base.
     */
    public val status: aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteKnowledgeBaseResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteKnowledgeBaseResponse(")
        append("knowledgeBaseId=$knowledgeBaseId,")
        append("status=$status")
        append(")")
    }

    override fun hashCode(): Int {
        var result = knowledgeBaseId.hashCode()
        // The two hashes are combined with the multiplier 31, so their order counts: hashes 3 and
        // 5 give 31 * 3 + 5 = 98, while 5 and 3 give 158.
        result = 31 * result + (status.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteKnowledgeBaseResponse

        if (knowledgeBaseId != other.knowledgeBaseId) return false
        if (status != other.status) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteKnowledgeBaseResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the knowledge base that was deleted.
         */
        public var knowledgeBaseId: String? = null

        /**
         * The status of the knowledge base.
         */
        public var status: aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseResponse) : this() {
            this.knowledgeBaseId = x.knowledgeBaseId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseResponse = DeleteKnowledgeBaseResponse(this)

        internal fun correctErrors(): Builder = apply {
            // A missing identifier becomes an empty string, so the requireNotNull check in the
            // constructor passes.
            if (knowledgeBaseId == null) knowledgeBaseId = ""
            // A missing status becomes an SdkUnknown value carrying the text no value provided,
            // which marks it as filled in by default rather than set.
            if (status == null) status = aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseStatus.SdkUnknown("no value provided")
        }
    }
}
