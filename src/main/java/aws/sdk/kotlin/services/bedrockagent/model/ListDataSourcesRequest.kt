/*
 * Carries a knowledge base id, an optional maxResults and an optional nextToken for listing data
 * sources. All three are nullable, and nothing here checks or defaults any of them, so maxResults
 * may be zero, negative or null without build failing.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListDataSourcesRequest private constructor(builder: Builder) {
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDataSourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBaseId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDataSourcesRequest = ListDataSourcesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
