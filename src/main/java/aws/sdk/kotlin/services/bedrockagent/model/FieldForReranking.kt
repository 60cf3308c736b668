/*
 * Holds one required field name. The constructor rejects a null fieldName with
 * IllegalArgumentException, and correctErrors can first replace a null with an empty string so
 * that build then succeeds.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FieldForReranking private constructor(builder: Builder) {
    public val fieldName: kotlin.String = requireNotNull(builder.fieldName) { "A non-null value must be provided for fieldName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FieldForReranking = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fieldName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FieldForReranking = FieldForReranking(this)

        internal fun correctErrors(): Builder = apply {
            // Only a null is replaced; a name that was set, even a blank one, is kept.
            if (fieldName == null) fieldName = ""
        }
    }
}
