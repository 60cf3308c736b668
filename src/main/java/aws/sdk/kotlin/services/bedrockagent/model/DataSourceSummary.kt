/*
 * Summarises one data source with ids for it and its knowledge base, a name and description, a
 * DataSourceStatus and an update Instant. All fields are nullable and copied from the builder by
 * the private constructor. So build never throws, and correctErrors leaves everything as set.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DataSourceSummary private constructor(builder: Builder) {
    public val dataSourceId: kotlin.String? = builder.dataSourceId
    public val description: kotlin.String? = builder.description
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val name: kotlin.String? = builder.name
    /**
     * Holds whatever DataSourceStatus the caller assigned; this class does no mapping from
     * strings.
     */
    public val status: aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus? = builder.status
    /**
     * A smithy runtime Instant, null when the builder never set it.
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataSourceId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DataSourceSummary = DataSourceSummary(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
