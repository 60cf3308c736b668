package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes the content of a document in a data source.
 */
class DocumentContent private constructor(builder: Builder) {
    /**
     * Information about the data in a custom data source.
     */
    val custom: CustomContent? = builder.custom

    /**
     * The type of data source that the document is from.
     */
    val dataSourceType: ContentDataSourceType

    /**
     * The S3 location of the file containing the document.
     */
    val s3: S3Content? = builder.s3

    /**
     * build() throws IllegalArgumentException when dataSourceType was never set. Both custom and
     * s3 may still be null.
     */
    init {
        dataSourceType = requireNotNull(builder.dataSourceType) { "A non-null value must be provided for dataSourceType" }
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DocumentContent = Builder().apply(block).build()
    }

    /**
     * Null fields hash as 0. With custom and s3 both null, the result is 31 *
     * dataSourceType.hashCode().
     */
    override fun hashCode(): Int {
        var result = custom?.hashCode() ?: 0
        result = 31 * result + dataSourceType.hashCode()
        result = 31 * result + (s3?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentContent

        if (custom != other.custom) return false
        if (dataSourceType != other.dataSourceType) return false
        if (s3 != other.s3) return false

        return true
    }

    override fun toString(): String = buildString {
        append("DocumentContent(")
        append("""custom=$custom,""")
        append("""dataSourceType=$dataSourceType,""")
        append("""s3=$s3""")
        append(")")
    }

    inline fun copy(block: Builder.() -> Unit = {}): DocumentContent = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Information about the data in a custom data source.
         */
        var custom: CustomContent? = null

        /**
         * The type of data source that the document is from.
         */
        var dataSourceType: ContentDataSourceType? = null

        /**
         * The S3 location of the file containing the document.
         */
        var s3: S3Content? = null

        // These are @PublishedApi because the public inline copy() is inlined into caller code,
        // and that code must be able to reach the internal constructors and build().
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentContent) : this() {
            // Only the references are copied, so copy() shares the nested CustomContent and
            // S3Content objects with the original.
            this.custom = x.custom
            this.dataSourceType = x.dataSourceType
            this.s3 = x.s3
        }

        @PublishedApi
        internal fun build(): DocumentContent = DocumentContent(this)

        /**
         * Information about the data in a custom data source.
         */
        fun custom(block: CustomContent.Builder.() -> Unit) {
            this.custom = CustomContent.invoke(block)
        }

        /**
         * The S3 location of the file containing the document.
         */
        fun s3(block: S3Content.Builder.() -> Unit) {
            this.s3 = S3Content.invoke(block)
        }

        // Fills a missing dataSourceType with an SdkUnknown placeholder so that build() no longer
        // throws. The custom and s3 fields are left untouched, even when they are null.
        internal fun correctErrors() = apply {
            if (dataSourceType == null) dataSourceType = ContentDataSourceType.SdkUnknown("no value provided")
        }
    }
}
