/*
 * Carries the inputs for creating a prompt version: a client token, a description, a prompt
 * identifier and a string-to-string tag map. Each is nullable, so build accepts a builder with
 * nothing set.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePromptVersionRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val promptIdentifier: kotlin.String? = builder.promptIdentifier
    /**
     * Stores the builder's map itself, not a copy, so a mutable map edited after build is visible
     * here.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePromptVersionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var promptIdentifier: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreatePromptVersionRequest = CreatePromptVersionRequest(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
