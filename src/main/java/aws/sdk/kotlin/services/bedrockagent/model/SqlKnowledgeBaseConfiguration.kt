/*
 * Connects a SQL knowledge base to its Redshift settings through one optional
 * redshiftConfiguration. The invoke block sets it on the Builder, and build() copies it. A missing
 * value stays null, and the nested RedshiftConfiguration enforces its own required storage list
 * when it is built.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SqlKnowledgeBaseConfiguration private constructor(builder: Builder) {
    public val redshiftConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftConfiguration? = builder.redshiftConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SqlKnowledgeBaseConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var redshiftConfiguration: aws.sdk.kotlin.services.bedrockagent.model.RedshiftConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SqlKnowledgeBaseConfiguration = SqlKnowledgeBaseConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
