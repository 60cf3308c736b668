package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Contains a data source’s metadata.
 */
class DocumentMetadata private constructor(builder: Builder) {
    /**
     * Contains information about the user context details.
     */
    val accessControlList: List<DocumentAccessControlEntry>? = builder.accessControlList

    /**
     * An array of objects, each of which contains information corresponding to a field and its value, to apply as
     * additional filterable metadata to the file.
     */
    val inlineAttributes: List<MetadataAttribute>? = builder.inlineAttributes

    /**
     * Specifies the Amazon S3 location of the metadata file or BLOB and the associated access control list file.
     */
    val s3Location: CustomS3Location? = builder.s3Location

    /**
     * The type of source to fetch metadata from. Select `IN_LINE` to specify metadata attributes directly, or select
     * `S3_LOCATION` to specify the S3 URI of a metadata file.
     */
    val type: MetadataSourceType

    /**
     * Only type is required. Nothing here checks that inlineAttributes or s3Location matches the
     * chosen type, and both may be null.
     */
    init {
        type = requireNotNull(builder.type) { "A non-null value must be provided for type" }
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DocumentMetadata = Builder().apply(block).build()
    }

    /**
     * Null fields contribute 0. With all three nullable fields null, each step yields 31 * 0 = 0,
     * so the result is just type.hashCode().
     */
    override fun hashCode(): Int {
        var result = accessControlList?.hashCode() ?: 0
        result = 31 * result + (inlineAttributes?.hashCode() ?: 0)
        result = 31 * result + (s3Location?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentMetadata

        // List equality is element by element and depends on order, so the same entries in a
        // different order are not equal.
        if (accessControlList != other.accessControlList) return false
        if (inlineAttributes != other.inlineAttributes) return false
        if (s3Location != other.s3Location) return false
        if (type != other.type) return false

        return true
    }

    override fun toString(): String = buildString {
        append("DocumentMetadata(")
        // accessControlList is never printed; a fixed placeholder is written instead so that its
        // entries stay out of logs. Every other field prints its value.
        append("accessControlList=*** Sensitive Data Redacted ***,")
        append("""inlineAttributes=$inlineAttributes,""")
        append("""s3Location=$s3Location,""")
        append("""type=$type""")
        append(")")
    }

    inline fun copy(block: Builder.() -> Unit = {}): DocumentMetadata = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        /**
         * Contains information about the user context details.
         */
        var accessControlList: List<DocumentAccessControlEntry>? = null

        /**
         * An array of objects, each of which contains information corresponding to a field and its value, to apply as
         * additional filterable metadata to the file.
         */
        var inlineAttributes: List<MetadataAttribute>? = null

        /**
         * Specifies the Amazon S3 location of the metadata file or BLOB and the associated access control list file.
         */
        var s3Location: CustomS3Location? = null

        /**
         * The type of source to fetch metadata from. Select `IN_LINE` to specify metadata attributes directly, or select
         * `S3_LOCATION` to specify the S3 URI of a metadata file.
         */
        var type: MetadataSourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DocumentMetadata) : this() {
            // The lists are assigned, not duplicated, so a copy and the original share the same
            // list instances.
            this.accessControlList = x.accessControlList
            this.inlineAttributes = x.inlineAttributes
            this.s3Location = x.s3Location
            this.type = x.type
        }

        @PublishedApi
        internal fun build(): DocumentMetadata = DocumentMetadata(this)

        /**
         * Specifies the Amazon S3 location of the metadata file or BLOB and the associated access control list file.
         */
        fun s3Location(block: CustomS3Location.Builder.() -> Unit) {
            this.s3Location = CustomS3Location.invoke(block)
        }

        // Fills a missing type with an SdkUnknown placeholder so that build() can succeed. The
        // list and location fields keep whatever value they had, including null.
        internal fun correctErrors() = apply {
            if (type == null) type = MetadataSourceType.SdkUnknown("no value provided")
        }
    }
}
