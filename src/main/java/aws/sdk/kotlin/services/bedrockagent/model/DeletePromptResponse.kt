/*
 * Holds an id and a version string, both nullable and read once from the builder, so build never
 * throws and unset fields read as null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePromptResponse private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeletePromptResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletePromptResponse = DeletePromptResponse(this)

        /**
         * Nothing needs a default, so the builder is returned as is.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
