package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specifies an identifier for one or more files.
 */
class DocumentIdentifier private constructor(builder: Builder) {
    /**
     * Specifies an identifier for one or more files in a custom data source.
     */
    val custom: CustomDocumentIdentifier? = builder.custom

    /**
     * The type of file in the data source.
     */
    val dataSourceType: ContentDataSourceType

    /**
     * Specifies an Amazon S3 location that contains a file.
     */
    val s3: S3Location? = builder.s3

    /**
     * This is the only required field. Leaving it unset makes build(), invoke() and copy() throw
     * IllegalArgumentException.
     */
    init {
        dataSourceType = requireNotNull(builder.dataSourceType) { "A non-null value must be provided for dataSourceType" }
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DocumentIdentifier = Builder().apply(block).build()
    }

    /**
     * This hashes the same three fields that equals() compares, so equal objects always hash
     * equally. Null fields contribute 0.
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

        other as DocumentIdentifier

        if (custom != other.custom) return false
        if (dataSourceType != other.dataSourceType) return false
        if (s3 != other.s3) return false

        return true
    }

    override fun toString(): String = buildString {
        append("DocumentIdentifier(")
        append("""custom=$custom,""")
        append("""dataSourceType=$dataSourceType,""")
        append("""s3=$s3""")
        append(")")
    }

    inline fun copy(block: Builder.() -> Unit = {}): DocumentIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Specifies an identifier for one or more files in a custom data source.
         */
        var custom: CustomDocumentIdentifier? = null

        /**
         * The type of file in the data source.
         */
        var dataSourceType: ContentDataSourceType? = null

        /**
         * Specifies an Amazon S3 location that contains a file.
         */
        var s3: S3Location? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentIdentifier) : this() {
            // Only the references are copied, so copy() shares the CustomDocumentIdentifier and
            // S3Location instances with the original.
            this.custom = x.custom
            this.dataSourceType = x.dataSourceType
            this.s3 = x.s3
        }

        @PublishedApi
        internal fun build(): DocumentIdentifier = DocumentIdentifier(this)

        /**
         * Specifies an identifier for one or more files in a custom data source.
         */
        fun custom(block: CustomDocumentIdentifier.Builder.() -> Unit) {
            this.custom = CustomDocumentIdentifier.invoke(block)
        }

        /**
         * Specifies an Amazon S3 location that contains a file.
         */
        fun s3(block: S3Location.Builder.() -> Unit) {
            // Replaces any earlier s3 value with a freshly built S3Location. Nothing from the
            // previous value is merged in.
            this.s3 = S3Location.invoke(block)
        }

        // Fills a missing dataSourceType with an SdkUnknown placeholder so that build() can
        // succeed. The custom and s3 fields keep whatever value they had, including null.
        internal fun correctErrors() = apply {
            if (dataSourceType == null) dataSourceType = ContentDataSourceType.SdkUnknown("no value provided")
        }
    }
}
