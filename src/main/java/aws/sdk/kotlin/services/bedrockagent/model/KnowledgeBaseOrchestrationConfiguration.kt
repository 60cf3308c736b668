/*
 * Groups four optional settings: an inference configuration, a performance configuration, a prompt
 * template and a map of extra model request fields. Each is read from the Builder at build time.
 * None of them is required, so correctErrors does nothing.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class KnowledgeBaseOrchestrationConfiguration private constructor(builder: Builder) {
    /**
     * Each map value is a smithy Document, so one entry can hold a string, number, boolean, list
     * or map rather than one fixed type; keys are plain strings.
     */
    public val additionalModelRequestFields: Map<kotlin.String, aws.smithy.kotlin.runtime.content.Document>? = builder.additionalModelRequestFields
    public val inferenceConfig: PromptInferenceConfiguration? = builder.inferenceConfig
    public val performanceConfig: PerformanceConfiguration? = builder.performanceConfig
    public val promptTemplate: KnowledgeBasePromptTemplate? = builder.promptTemplate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KnowledgeBaseOrchestrationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalModelRequestFields: Map<kotlin.String, aws.smithy.kotlin.runtime.content.Document>? = null
        public var inferenceConfig: PromptInferenceConfiguration? = null
        public var performanceConfig: PerformanceConfiguration? = null
        public var promptTemplate: KnowledgeBasePromptTemplate? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KnowledgeBaseOrchestrationConfiguration = KnowledgeBaseOrchestrationConfiguration(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
