/*
 * Groups a knowledge-base type with one optional configuration object for each kind: Kendra,
 * managed, SQL and vector. All five fields are nullable, and nothing checks that the type matches
 * whichever configuration is set, so any combination builds, including none at all. Values are
 * read from the Builder once, when build runs.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KnowledgeBaseConfiguration private constructor(builder: Builder) {
    public val kendraKnowledgeBaseConfiguration: KendraKnowledgeBaseConfiguration? = builder.kendraKnowledgeBaseConfiguration
    public val managedKnowledgeBaseConfiguration: ManagedKnowledgeBaseConfiguration? = builder.managedKnowledgeBaseConfiguration
    public val sqlKnowledgeBaseConfiguration: SqlKnowledgeBaseConfiguration? = builder.sqlKnowledgeBaseConfiguration
    /**
     * KnowledgeBaseType.fromValue maps every string to SdkUnknown and keeps the raw string as its
     * value.
     */
    public val type: KnowledgeBaseType? = builder.type
    public val vectorKnowledgeBaseConfiguration: VectorKnowledgeBaseConfiguration? = builder.vectorKnowledgeBaseConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KnowledgeBaseConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var kendraKnowledgeBaseConfiguration: KendraKnowledgeBaseConfiguration? = null
        public var managedKnowledgeBaseConfiguration: ManagedKnowledgeBaseConfiguration? = null
        public var sqlKnowledgeBaseConfiguration: SqlKnowledgeBaseConfiguration? = null
        public var type: KnowledgeBaseType? = null
        public var vectorKnowledgeBaseConfiguration: VectorKnowledgeBaseConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KnowledgeBaseConfiguration = KnowledgeBaseConfiguration(this)

        /**
         * Fills no defaults, so an all-null builder still builds.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
