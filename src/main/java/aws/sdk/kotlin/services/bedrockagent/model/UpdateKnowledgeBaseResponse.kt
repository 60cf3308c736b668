/*
 * Holds the knowledge base returned by an update call. Callers fill a Builder inside the companion
 * invoke block, which then builds an immutable response whose single field may stay null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateKnowledgeBaseResponse private constructor(builder: Builder) {
    public val knowledgeBase: KnowledgeBase? = builder.knowledgeBase

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateKnowledgeBaseResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var knowledgeBase: KnowledgeBase? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateKnowledgeBaseResponse = UpdateKnowledgeBaseResponse(this)

        /**
         * Performs no corrections, so a null knowledgeBase carries into the built response.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
