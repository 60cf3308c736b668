/*
 * Holds one page of data source summaries and an optional nextToken; the summaries list is the
 * only required value.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDataSourcesResponse private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when the list is null at build time;
     * invoke alone does not prevent that.
     */
    public val dataSourceSummaries: List<DataSourceSummary> = requireNotNull(builder.dataSourceSummaries) { "A non-null value must be provided for dataSourceSummaries" }
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDataSourcesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataSourceSummaries: List<DataSourceSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDataSourcesResponse = ListDataSourcesResponse(this)

        internal fun correctErrors(): Builder = apply {
            // Substitutes an empty list for a missing one, so calling this before build turns what
            // would be an exception into an empty page.
            if (dataSourceSummaries == null) dataSourceSummaries = emptyList()
        }
    }
}
