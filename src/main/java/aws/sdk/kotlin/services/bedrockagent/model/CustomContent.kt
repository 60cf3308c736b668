/*
 * Describes one custom document's content: an optional identifier, optional inline content, an
 * optional S3 location and a required source type. Only sourceType is checked, so build throws
 * IllegalArgumentException when it is null. Nothing here ties which optional field must accompany
 * which source type.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomContent private constructor(builder: Builder) {
    public val customDocumentIdentifier: aws.sdk.kotlin.services.bedrockagent.model.CustomDocumentIdentifier? = builder.customDocumentIdentifier
    public val inlineContent: aws.sdk.kotlin.services.bedrockagent.model.InlineContent? = builder.inlineContent
    public val s3Location: aws.sdk.kotlin.services.bedrockagent.model.CustomS3Location? = builder.s3Location
    public val sourceType: aws.sdk.kotlin.services.bedrockagent.model.CustomSourceType = requireNotNull(builder.sourceType) { "A non-null value must be provided for sourceType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomContent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var customDocumentIdentifier: aws.sdk.kotlin.services.bedrockagent.model.CustomDocumentIdentifier? = null
        public var inlineContent: aws.sdk.kotlin.services.bedrockagent.model.InlineContent? = null
        public var s3Location: aws.sdk.kotlin.services.bedrockagent.model.CustomS3Location? = null
        public var sourceType: aws.sdk.kotlin.services.bedrockagent.model.CustomSourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomContent = CustomContent(this)

        internal fun correctErrors(): Builder = apply {
            // Substitutes an SdkUnknown whose value is no value provided, so build succeeds and
            // sourceType.value returns that text; a value already set is left alone.
            if (sourceType == null) sourceType = aws.sdk.kotlin.services.bedrockagent.model.CustomSourceType.SdkUnknown("no value provided")
        }
    }
}
