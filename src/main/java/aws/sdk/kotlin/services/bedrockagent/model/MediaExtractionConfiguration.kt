/*
 * Groups optional extraction settings for audio, images and video. Each is an independent nullable
 * field, so any subset can be set, including none. correctErrors fills nothing, and the values are
 * read from the Builder once, at construction. This type is one of the fields of
 * ManagedKnowledgeBaseConnectorConfiguration.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MediaExtractionConfiguration private constructor(builder: Builder) {
    public val audioExtractionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.AudioExtractionConfiguration? = builder.audioExtractionConfiguration
    public val imageExtractionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ImageExtractionConfiguration? = builder.imageExtractionConfiguration
    public val videoExtractionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.VideoExtractionConfiguration? = builder.videoExtractionConfiguration

    public companion object {
        /**
         * Unlike ManagedKnowledgeBaseConnectorConfiguration.invoke, this invoke is not inline, so
         * the block is passed as a function object at runtime.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MediaExtractionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var audioExtractionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.AudioExtractionConfiguration? = null
        public var imageExtractionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ImageExtractionConfiguration? = null
        public var videoExtractionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.VideoExtractionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MediaExtractionConfiguration = MediaExtractionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
