/*
 * Describes one prompt variant with a required name and template type. Its optional parts are a
 * model ID, a template and inference configuration, a generative resource, metadata entries and
 * extra model request fields held as a Document. The companion invoke applies a block to a new
 * Builder and calls build. The private constructor reads each builder property once and throws
 * IllegalArgumentException for a null name or templateType, checking name first.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document

public class PromptVariant private constructor(builder: Builder) {
    /**
     * Free-form structured data, passed through without any check.
     */
    public val additionalModelRequestFields: Document? = builder.additionalModelRequestFields
    public val genAiResource: aws.sdk.kotlin.services.bedrockagent.model.PromptGenAiResource? = builder.genAiResource
    public val inferenceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptInferenceConfiguration? = builder.inferenceConfiguration
    /**
     * The list reference is stored as given, so a null list and an empty list stay distinct.
     */
    public val metadata: List<aws.sdk.kotlin.services.bedrockagent.model.PromptMetadataEntry>? = builder.metadata
    public val modelId: kotlin.String? = builder.modelId
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val templateConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateConfiguration? = builder.templateConfiguration
    /**
     * Required: a null here fails build even when name is set.
     */
    public val templateType: aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateType = requireNotNull(builder.templateType) { "A non-null value must be provided for templateType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PromptVariant = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalModelRequestFields: Document? = null
        public var genAiResource: aws.sdk.kotlin.services.bedrockagent.model.PromptGenAiResource? = null
        public var inferenceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptInferenceConfiguration? = null
        public var metadata: List<aws.sdk.kotlin.services.bedrockagent.model.PromptMetadataEntry>? = null
        public var modelId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var templateConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateConfiguration? = null
        public var templateType: aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PromptVariant = PromptVariant(this)

        /**
         * Defaults the two required properties and leaves every optional one null. A builder with
         * only modelId set ends with name "" and the template type placeholder.
         */
        internal fun correctErrors(): Builder = apply {
            if (name == null) name = ""
            // PromptTemplateType.fromValue wraps every string in SdkUnknown, so this placeholder
            // is the same kind of value a parsed string yields.
            if (templateType == null) templateType = aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateType.SdkUnknown("no value provided")
        }
    }
}
