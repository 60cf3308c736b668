/*
 * Holds one optional id string, read once from the builder by the private constructor; it is null
 * when unset, and build never throws.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomDocumentIdentifier private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomDocumentIdentifier = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomDocumentIdentifier = CustomDocumentIdentifier(this)

        /**
         * There are no defaults to apply, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
