/*
 * Holds two optional lists, curated queries and tables. The companion invoke applies a block to a
 * new Builder and calls build. The private constructor stores each list reference as given,
 * without a null check.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryGenerationContext private constructor(builder: Builder) {
    public val curatedQueries: List<aws.sdk.kotlin.services.bedrockagent.model.CuratedQuery>? = builder.curatedQueries
    /**
     * Null means not set, which stays distinct from an empty list.
     */
    public val tables: List<aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationTable>? = builder.tables

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueryGenerationContext = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var curatedQueries: List<aws.sdk.kotlin.services.bedrockagent.model.CuratedQuery>? = null
        public var tables: List<aws.sdk.kotlin.services.bedrockagent.model.QueryGenerationTable>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryGenerationContext = QueryGenerationContext(this)

        /**
         * Nothing is required, so null lists stay null instead of becoming empty.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
