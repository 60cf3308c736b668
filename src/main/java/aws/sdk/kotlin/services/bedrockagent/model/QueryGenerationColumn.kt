package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryGenerationColumn private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val inclusion: aws.sdk.kotlin.services.bedrockagent.model.IncludeExclude? = builder.inclusion
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueryGenerationColumn = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var inclusion: aws.sdk.kotlin.services.bedrockagent.model.IncludeExclude? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryGenerationColumn = QueryGenerationColumn(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
