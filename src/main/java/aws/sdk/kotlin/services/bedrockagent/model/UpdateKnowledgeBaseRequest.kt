/*
 * Request value for updating a knowledge base: invoke applies the caller's block to a fresh
 * Builder, then build passes it to the private constructor, which copies the six nullable vars
 * into read-only properties once.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateKnowledgeBaseRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val knowledgeBaseConfiguration: KnowledgeBaseConfiguration? = builder.knowledgeBaseConfiguration
    public val knowledgeBaseId: kotlin.String? = builder.knowledgeBaseId
    public val name: kotlin.String? = builder.name
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * Refers to whatever object the builder held at build time; reassigning the builder var later
     * does not change it.
     */
    public val storageConfiguration: StorageConfiguration? = builder.storageConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateKnowledgeBaseRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var knowledgeBaseConfiguration: KnowledgeBaseConfiguration? = null
        public var knowledgeBaseId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var roleArn: kotlin.String? = null
        public var storageConfiguration: StorageConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * No checks run, so knowledgeBaseId may be null in the built request.
         */
        @PublishedApi
        internal fun build(): UpdateKnowledgeBaseRequest = UpdateKnowledgeBaseRequest(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
