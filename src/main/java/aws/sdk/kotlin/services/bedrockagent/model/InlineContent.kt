/*
 * Carries one optional byte-content value built from a Builder block. The value is taken from the
 * builder at construction, so assigning byteContent on the builder afterwards does not change an
 * object already built.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InlineContent private constructor(builder: Builder) {
    public val byteContent: aws.sdk.kotlin.services.bedrockagent.model.ByteContentDoc? = builder.byteContent

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InlineContent = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var byteContent: aws.sdk.kotlin.services.bedrockagent.model.ByteContentDoc? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InlineContent = InlineContent(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
