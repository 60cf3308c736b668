/*
 * Declares a property-less type whose stateless Builder lets invoke return a new instance for any
 * block, while correctErrors does nothing.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Identifier private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3Identifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Identifier = S3Identifier(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
