/*
 * Holds one required EnabledOrDisabledState, and construction throws IllegalArgumentException if
 * the builder's value is still null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AudioExtractionConfiguration private constructor(builder: Builder) {
    /**
     * requireNotNull throws with the message shown when the builder var is null, so calling invoke
     * with a block that never sets it fails.
     */
    public val audioExtractionStatus: aws.sdk.kotlin.services.bedrockagent.model.EnabledOrDisabledState = requireNotNull(builder.audioExtractionStatus) { "A non-null value must be provided for audioExtractionStatus" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AudioExtractionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var audioExtractionStatus: aws.sdk.kotlin.services.bedrockagent.model.EnabledOrDisabledState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AudioExtractionConfiguration = AudioExtractionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // When run before build, this replaces a missing status with SdkUnknown("no value
            // provided") so the non-null check passes.
            if (audioExtractionStatus == null) audioExtractionStatus = aws.sdk.kotlin.services.bedrockagent.model.EnabledOrDisabledState.SdkUnknown("no value provided")
        }
    }
}
