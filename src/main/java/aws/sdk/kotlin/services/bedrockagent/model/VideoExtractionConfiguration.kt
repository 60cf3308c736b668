/*
 * Has no fields, so the companion invoke block can set nothing and every built instance has the
 * same empty state. For the same reason, correctErrors has nothing to fix.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class VideoExtractionConfiguration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VideoExtractionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VideoExtractionConfiguration = VideoExtractionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
