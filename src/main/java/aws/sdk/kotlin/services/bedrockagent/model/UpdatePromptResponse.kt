/*
 * Carries the prompt data returned after an update: identifiers, timestamps, description, variants
 * and version. Values are set on the mutable Builder within the companion invoke block, then
 * copied once into read-only properties by the private constructor. No field is checked, so any of
 * them may be null in the result.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdatePromptResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val customerEncryptionKeyArn: kotlin.String? = builder.customerEncryptionKeyArn
    public val defaultVariant: kotlin.String? = builder.defaultVariant
    public val description: kotlin.String? = builder.description
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    public val variants: List<PromptVariant>? = builder.variants
    public val version: kotlin.String? = builder.version

    public companion object {
        /**
         * Creates a fresh Builder, runs the caller's block on it, then builds; correctErrors is
         * not called on this path.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdatePromptResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var customerEncryptionKeyArn: kotlin.String? = null
        public var defaultVariant: kotlin.String? = null
        public var description: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var variants: List<PromptVariant>? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdatePromptResponse = UpdatePromptResponse(this)

        /**
         * Leaves every field as it was set, since none of them is required here.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
