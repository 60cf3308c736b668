package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.PublishedApi

/**
 * Contains details about the knowledge base.
 */
public class KnowledgeBase private constructor(builder: Builder) {
    /**
     * The time at which the knowledge base was created.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }

    /**
     * A description of the knowledge base.
     */
    public val description: kotlin.String? = builder.description

    /**
     * Contains details about why a the knowledge base entered the FAILED state.
     */
    public val failureReasons: List<kotlin.String>? = builder.failureReasons

    /**
     * The Amazon Resource Name (ARN) of the knowledge base.
     */
    public val knowledgeBaseArn: kotlin.String = requireNotNull(builder.knowledgeBaseArn) { "A non-null value must be provided for knowledgeBaseArn" }

    /**
     * Contains details about the embeddings model that the knowledge base uses.
     */
    public val knowledgeBaseConfiguration: KnowledgeBaseConfiguration? = builder.knowledgeBaseConfiguration

    /**
     * The unique identifier of the knowledge base.
     */
    public val knowledgeBaseId: kotlin.String = requireNotNull(builder.knowledgeBaseId) { "A non-null value must be provided for knowledgeBaseId" }

    /**
     * The name of the knowledge base.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * The ARN of the IAM role that grants permissions to the knowledge base.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    /**
     * The status of the knowledge base.
     */
    public val status: KnowledgeBaseStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * Contains details about the storage configuration of the knowledge base.
     */
    public val storageConfiguration: StorageConfiguration? = builder.storageConfiguration

    /**
     * The time at which the knowledge base was last updated.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }

    public companion object {
        /**
         * Applies the block to a fresh Builder and builds it, so this throws
         * IllegalArgumentException if the block leaves any required member null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBase = Builder().apply(block).build()
    }

    /**
     * Prints every member, including ARNs and the role ARN, which end up in any log that prints
     * this object.
     */
    override fun toString(): kotlin.String = buildString {
        append("KnowledgeBase(")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("failureReasons=$failureReasons,")
        append("knowledgeBaseArn=$knowledgeBaseArn,")
        append("knowledgeBaseConfiguration=$knowledgeBaseConfiguration,")
        append("knowledgeBaseId=$knowledgeBaseId,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("status=$status,")
        append("storageConfiguration=$storageConfiguration,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Must use the same members as equals(). Null optionals contribute 0, so null and a member
     * hashing to 0 give the same value.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (failureReasons?.hashCode() ?: 0)
        result = 31 * result + (knowledgeBaseArn.hashCode())
        result = 31 * result + (knowledgeBaseConfiguration?.hashCode() ?: 0)
        result = 31 * result + (knowledgeBaseId.hashCode())
        result = 31 * result + (name.hashCode())
        result = 31 * result + (roleArn.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (storageConfiguration?.hashCode() ?: 0)
        result = 31 * result + (updatedAt.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a KnowledgeBase type check.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBase

        // Structural comparison of every member. Adding a member here without adding it to
        // hashCode() would break the equals/hashCode contract.
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (failureReasons != other.failureReasons) return false
        if (knowledgeBaseArn != other.knowledgeBaseArn) return false
        if (knowledgeBaseConfiguration != other.knowledgeBaseConfiguration) return false
        if (knowledgeBaseId != other.knowledgeBaseId) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (status != other.status) return false
        if (storageConfiguration != other.storageConfiguration) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, and the block overrides only the members it
     * sets. Members are assigned by reference, so the copy shares the failureReasons list and
     * nested configuration objects with the source.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBase = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The time at which the knowledge base was created.
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A description of the knowledge base.
         */
        public var description: kotlin.String? = null

        /**
         * Contains details about why a the knowledge base entered the FAILED state.
         */
        public var failureReasons: List<kotlin.String>? = null

        /**
         * The Amazon Resource Name (ARN) of the knowledge base.
         */
        public var knowledgeBaseArn: kotlin.String? = null

        /**
         * Contains details about the embeddings model that the knowledge base uses.
         */
        public var knowledgeBaseConfiguration: KnowledgeBaseConfiguration? = null

        /**
         * The unique identifier of the knowledge base.
         */
        public var knowledgeBaseId: kotlin.String? = null

        /**
         * The name of the knowledge base.
         */
        public var name: kotlin.String? = null

        /**
         * The ARN of the IAM role that grants permissions to the knowledge base.
         */
        public var roleArn: kotlin.String? = null

        /**
         * The status of the knowledge base.
         */
        public var status: KnowledgeBaseStatus? = null

        /**
         * Contains details about the storage configuration of the knowledge base.
         */
        public var storageConfiguration: StorageConfiguration? = null

        /**
         * The time at which the knowledge base was last updated.
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        // @PublishedApi lets the invoke and copy paths reach this constructor from call
        // sites outside the module.
        @PublishedApi
        internal constructor()

        // @PublishedApi lets the inline copy() use this constructor. Every member, required or
        // optional, must be carried over here, or copy() would silently drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBase) : this() {
            this.createdAt = x.createdAt
            this.description = x.description
            this.failureReasons = x.failureReasons
            this.knowledgeBaseArn = x.knowledgeBaseArn
            this.knowledgeBaseConfiguration = x.knowledgeBaseConfiguration
            this.knowledgeBaseId = x.knowledgeBaseId
            this.name = x.name
            this.roleArn = x.roleArn
            this.status = x.status
            this.storageConfiguration = x.storageConfiguration
            this.updatedAt = x.updatedAt
        }

        // @PublishedApi lets the public inline copy() call this internal function; it throws if a
        // required member is still null.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBase = KnowledgeBase(this)

        /**
         * Contains details about the embeddings model that the knowledge base uses.
         */
        public fun knowledgeBaseConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseConfiguration.Builder.() -> kotlin.Unit) {
            // Builds the nested value at once, so that type's own required-member checks run here.
            // Any earlier value is replaced, not merged.
            this.knowledgeBaseConfiguration = aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseConfiguration(block)
        }

        /**
         * Contains details about the storage configuration of the knowledge base.
         */
        public fun storageConfiguration(block: aws.sdk.kotlin.services.bedrockagent.model.StorageConfiguration.Builder.() -> kotlin.Unit) {
            // Builds the nested value at once, replacing any earlier value rather than merging
            // into it.
            this.storageConfiguration = aws.sdk.kotlin.services.bedrockagent.model.StorageConfiguration(block)
        }

        // Fills required members that are still unset with placeholder values
        internal fun correctErrors(): aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBase.Builder {
            // Fills only the required members, so a later build() passes every requireNotNull
            // check; optional members stay null and values that are already set are kept.
            if (createdAt == null) createdAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (knowledgeBaseArn == null) knowledgeBaseArn = ""
            if (knowledgeBaseId == null) knowledgeBaseId = ""
            if (name == null) name = ""
            if (roleArn == null) roleArn = ""
            // The status placeholder is an SdkUnknown value rather than one of the known statuses.
            if (status == null) status = aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseStatus.SdkUnknown("no value provided")
            if (updatedAt == null) updatedAt = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            return this
        }
    }
}
