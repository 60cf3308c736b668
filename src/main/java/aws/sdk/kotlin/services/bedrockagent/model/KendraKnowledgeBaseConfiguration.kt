/*
 * A configuration type with no fields: the Builder has nothing to set, so invoke with any block
 * yields an instance without data, and correctErrors leaves the builder unchanged.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KendraKnowledgeBaseConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KendraKnowledgeBaseConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KendraKnowledgeBaseConfiguration = KendraKnowledgeBaseConfiguration(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
