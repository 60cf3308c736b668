/*
 * Describes a serverless collection target with a required collection ARN and vector index name
 * and an optional field mapping. The companion invoke fills a Builder through a block and builds
 * it. The private constructor reads each builder property once and throws IllegalArgumentException
 * for a null required property.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OpenSearchServerlessConfiguration private constructor(builder: Builder) {
    public val collectionArn: kotlin.String = requireNotNull(builder.collectionArn) { "A non-null value must be provided for collectionArn" }
    /**
     * May stay null; no check applies.
     */
    public val fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessFieldMapping? = builder.fieldMapping
    public val vectorIndexName: kotlin.String = requireNotNull(builder.vectorIndexName) { "A non-null value must be provided for vectorIndexName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OpenSearchServerlessConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectionArn: kotlin.String? = null
        public var fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessFieldMapping? = null
        public var vectorIndexName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OpenSearchServerlessConfiguration = OpenSearchServerlessConfiguration(this)

        /**
         * Gives the two required strings an empty default so build cannot fail on them;
         * fieldMapping may be null, so it is left untouched.
         */
        internal fun correctErrors(): Builder = apply {
            if (collectionArn == null) collectionArn = ""
            if (vectorIndexName == null) vectorIndexName = ""
        }
    }
}
