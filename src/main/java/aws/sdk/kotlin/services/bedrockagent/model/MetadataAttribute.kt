/*
 * A metadata key with an optional typed value; the key is required.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MetadataAttribute private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build when key is null; an empty string passes.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: aws.sdk.kotlin.services.bedrockagent.model.MetadataAttributeValue? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetadataAttribute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: aws.sdk.kotlin.services.bedrockagent.model.MetadataAttributeValue? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetadataAttribute = MetadataAttribute(this)

        internal fun correctErrors(): Builder = apply {
            // Turns a missing key into an empty string so that build then succeeds. For example, a
            // builder with only value set throws on build alone, but after this call it builds
            // with key "".
            if (key == null) key = ""
        }
    }
}
