/*
 * Holds the tag map returned for a resource as an immutable value that can only be created through
 * its nested mutable Builder. Callers either pass a builder lambda to the companion invoke, or
 * call copy, which first loads the current tags into a Builder and then runs the lambda. Equality
 * and hash code depend only on the tags map, and toString prints the map in full.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import kotlin.PublishedApi

/**
 * Contains a map for the tags attached to the resource.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    /**
     * Contains a map for the tags attached to the resource.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * The builder starts with tags set to null, so an empty block yields a response whose tags
         * is null rather than an empty map.
         */
        public operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.bedrockagent.model.ListTagsForResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListTagsForResourceResponse(")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // A null map hashes to 0. Otherwise Map.hashCode sums its entry hashes, so maps with the
        // same entries in a different order hash alike.
        var result = tags?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagent.model.ListTagsForResourceResponse

        if (tags != other.tags) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.ListTagsForResourceResponse {
        // The builder shares the same map reference as this instance, so leaving tags untouched in
        // the block keeps it as is.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Contains a map for the tags attached to the resource.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.ListTagsForResourceResponse) : this() {
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
