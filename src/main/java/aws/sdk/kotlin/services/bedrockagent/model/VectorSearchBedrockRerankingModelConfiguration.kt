/*
 * Names the reranking model by an ARN, which build requires, and carries an optional map of extra
 * request fields held as Document values.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VectorSearchBedrockRerankingModelConfiguration private constructor(builder: Builder) {
    public val additionalModelRequestFields: Map<kotlin.String, aws.smithy.kotlin.runtime.content.Document>? = builder.additionalModelRequestFields
    /**
     * A null ARN on the builder makes the constructor throw IllegalArgumentException with the
     * message shown.
     */
    public val modelArn: kotlin.String = requireNotNull(builder.modelArn) { "A non-null value must be provided for modelArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VectorSearchBedrockRerankingModelConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalModelRequestFields: Map<kotlin.String, aws.smithy.kotlin.runtime.content.Document>? = null
        public var modelArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VectorSearchBedrockRerankingModelConfiguration = VectorSearchBedrockRerankingModelConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Sets an empty string when no ARN was given, so a later build passes the non-null
            // check.
            if (modelArn == null) modelArn = ""
        }
    }
}
