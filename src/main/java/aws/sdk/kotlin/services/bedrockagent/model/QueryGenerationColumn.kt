/*
 * Defines a value type with no properties, made through the companion invoke, which applies a
 * block to a new Builder and builds it.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QueryGenerationColumn private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): QueryGenerationColumn = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): QueryGenerationColumn = QueryGenerationColumn(this)

        /**
         * Nothing is required, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
