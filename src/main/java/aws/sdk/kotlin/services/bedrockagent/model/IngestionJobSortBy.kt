package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains details about how to sort the ingestion jobs in the list returned by the [ListIngestionJobs] operation.
 *
 * You can specify the following fields:
 * - status – Sort by the status of the job's.
 * - startedAt – Sort by the date and time that the job started.
 */
public class IngestionJobSortBy private constructor(builder: Builder) {
    /**
     * The attribute by which to sort the ingestion jobs. For more information,
     * see [Filter or sort Amazon Bedrock resources](https://docs.aws.amazon.com/bedrock/latest/userguide/filtering-sorting.html).
     */
    public val attribute: aws.sdk.kotlin.services.bedrockagent.model.IngestionJobSortByAttribute = requireNotNull(builder.attribute) { "A non-null value must be provided for attribute" }

    /**
     * The order by which to sort the ingestion jobs. For more information, see
     * [Filter or sort Amazon Bedrock resources](https://docs.aws.amazon.com/bedrock/latest/userguide/filtering-sorting.html).
     */
    public val order: aws.sdk.kotlin.services.bedrockagent.model.SortOrder = requireNotNull(builder.order) { "A non-null value must be provided for order" }

    override fun toString(): String = buildString {
        append("IngestionJobSortBy(")
        append("attribute=$attribute,")
        append("order=$order)")
    }

    /**
     * Uses the same two fields as equals, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = attribute.hashCode()
        result = 31 * result + (order.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IngestionJobSortBy

        if (attribute != other.attribute) return false
        if (order != other.order) return false

        return true
    }

    /**
     * Starts from a Builder holding this object's fields, so the block only sets what changes;
     * this instance itself is not modified.
     */
    public inline fun copy(block: IngestionJobSortBy.Builder.() -> kotlin.Unit = {}): IngestionJobSortBy = Builder(this).apply(block).build()

    public companion object {
        // build() throws IllegalArgumentException if the block leaves attribute or order null.
        public inline operator fun invoke(block: IngestionJobSortBy.Builder.() -> kotlin.Unit): IngestionJobSortBy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The attribute by which to sort the ingestion jobs. For more information,
         * see [Filter or sort Amazon Bedrock resources](https://docs.aws.amazon.com/bedrock/latest/userguide/filtering-sorting.html).
         */
        public var attribute: aws.sdk.kotlin.services.bedrockagent.model.IngestionJobSortByAttribute? = null

        /**
         * The order by which to sort the ingestion jobs. For more information, see
         * [Filter or sort Amazon Bedrock resources](https://docs.aws.amazon.com/bedrock/latest/userguide/filtering-sorting.html).
         */
        public var order: aws.sdk.kotlin.services.bedrockagent.model.SortOrder? = null

        @PublishedApi
        internal constructor()

        /**
         * Every field must be copied here, or copy() would lose it.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.IngestionJobSortBy) : this() {
            this.attribute = x.attribute
            this.order = x.order
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.IngestionJobSortBy = IngestionJobSortBy(this)

        /**
         * Replaces each null field with an SdkUnknown holding "no value provided", so a later
         * build() passes the requireNotNull checks instead of throwing IllegalArgumentException.
         */
        internal fun correctErrors(): Builder {
            if (attribute == null) attribute = IngestionJobSortByAttribute.SdkUnknown("no value provided")
            if (order == null) order = SortOrder.SdkUnknown("no value provided")
            return this
        }
    }
}
