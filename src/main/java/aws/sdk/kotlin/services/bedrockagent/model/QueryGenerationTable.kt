/*
 * Holds one table's settings: a required name plus optional columns, description and inclusion.
 * The caller fills a mutable Builder inside the companion invoke block, and build() passes it to
 * the private constructor, which copies each value once into a read-only property and checks name.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryGenerationTable private constructor(builder: Builder) {
    public val columns: List<aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationColumn>? = builder.columns
    public val description: kotlin.String? = builder.description
    public val inclusion: aws.sdk.kotlin.services.bedrockagent.model.IncludeExclude? = builder.inclusion
    /**
     * Throws IllegalArgumentException while the Builder's name is still null; an empty string
     * passes.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueryGenerationTable = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var columns: List<aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationColumn>? = null
        public var description: kotlin.String? = null
        public var inclusion: aws.sdk.kotlin.services.bedrockagent.model.IncludeExclude? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryGenerationTable = QueryGenerationTable(this)

        /**
         * Sets a null name to an empty string so build() no longer throws; invoke never calls it,
         * so it only helps if it runs before build().
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
        }
    }
}
