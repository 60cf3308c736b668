package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TextContentDoc private constructor(builder: Builder) {
    public val data: kotlin.String = requireNotNull(builder.data) { "A non-null value must be provided for data" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TextContentDoc = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var data: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TextContentDoc = TextContentDoc(this)

        internal fun correctErrors(): Builder = apply {
            if (data == null) data = ""
        }
    }
}
