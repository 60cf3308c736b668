/*
 * Carries the inputs for creating a prompt: a default variant name, a description, a name and a
 * list of variants. All are nullable here, so build never throws when one is missing.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreatePromptRequest private constructor(builder: Builder) {
    public val defaultVariant: kotlin.String? = builder.defaultVariant
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    /**
     * Keeps the builder's list reference, so a mutable list altered after build changes what this
     * field returns.
     */
    public val variants: List<PromptVariant>? = builder.variants

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePromptRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var defaultVariant: kotlin.String? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var variants: List<PromptVariant>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreatePromptRequest = CreatePromptRequest(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
