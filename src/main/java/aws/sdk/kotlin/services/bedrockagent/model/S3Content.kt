/*
 * Declares a type with no properties: its Builder holds no state, invoke returns a new instance
 * for any block, and correctErrors makes no change.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Content private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3Content = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Content = S3Content(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
