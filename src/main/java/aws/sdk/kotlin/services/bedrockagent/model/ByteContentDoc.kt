/*
 * Pairs raw bytes with a MIME type string, and both are required. build throws
 * IllegalArgumentException from requireNotNull if either builder field is still null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ByteContentDoc private constructor(builder: Builder) {
    /**
     * Keeps the builder's array itself, so writes to that array after build show through data.
     */
    public val data: ByteArray = requireNotNull(builder.data) { "A non-null value must be provided for data" }
    public val mimeType: kotlin.String = requireNotNull(builder.mimeType) { "A non-null value must be provided for mimeType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ByteContentDoc = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var data: ByteArray? = null
        public var mimeType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ByteContentDoc = ByteContentDoc(this)

        /**
         * build does not call this. Run first, it fills unset fields with a zero-length array and
         * an empty string, so the null checks pass.
         */
        internal fun correctErrors(): Builder = apply {
            if (data == null) data = ByteArray(0)
            if (mimeType == null) mimeType = ""
        }
    }
}
