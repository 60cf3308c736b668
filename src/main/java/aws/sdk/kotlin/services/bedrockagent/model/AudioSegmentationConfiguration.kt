/*
 * Holds one required Int, and building while the builder's value is still null throws
 * IllegalArgumentException.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AudioSegmentationConfiguration private constructor(builder: Builder) {
    /**
     * There is no range check, so zero or a negative value passes as long as one is set.
     */
    public val fixedLengthDuration: kotlin.Int = requireNotNull(builder.fixedLengthDuration) { "A non-null value must be provided for fixedLengthDuration" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AudioSegmentationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fixedLengthDuration: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AudioSegmentationConfiguration = AudioSegmentationConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // When run before build, a missing value becomes 0, so construction succeeds with a
            // zero duration.
            if (fixedLengthDuration == null) fixedLengthDuration = 0
        }
    }
}
