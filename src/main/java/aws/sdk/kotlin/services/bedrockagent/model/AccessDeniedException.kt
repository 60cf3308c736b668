/*
 * An error type that carries only an optional message, built through a DSL block and passed up to
 * BedrockAgentException.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * message may be null and goes straight to the superclass constructor.
 */
public class AccessDeniedException private constructor(builder: Builder) : BedrockAgentException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
