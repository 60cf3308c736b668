/*
 * An error type whose only data is the optional message. The message is passed from the Builder
 * straight to the BedrockAgentException superclass constructor, so it is not stored as a separate
 * property here. invoke builds and returns the exception but does not throw it.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InternalServerException private constructor(builder: Builder) : BedrockAgentException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
