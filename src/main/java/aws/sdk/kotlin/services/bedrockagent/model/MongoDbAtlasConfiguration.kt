/*
 * Holds the connection and index settings for a MongoDB Atlas store: five required strings and
 * three optional fields. The constructor checks the required ones with requireNotNull in
 * declaration order, and correctErrors is the one step here that supplies defaults for them.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MongoDbAtlasConfiguration private constructor(builder: Builder) {
    /**
     * The checks run top to bottom, so the first null field is the one named in the exception.
     * With only endpoint set, build throws on collectionName before it reaches databaseName.
     */
    public val collectionName: kotlin.String = requireNotNull(builder.collectionName) { "A non-null value must be provided for collectionName" }
    public val credentialsSecretArn: kotlin.String = requireNotNull(builder.credentialsSecretArn) { "A non-null value must be provided for credentialsSecretArn" }
    public val databaseName: kotlin.String = requireNotNull(builder.databaseName) { "A non-null value must be provided for databaseName" }
    public val endpoint: kotlin.String = requireNotNull(builder.endpoint) { "A non-null value must be provided for endpoint" }
    public val endpointServiceName: kotlin.String? = builder.endpointServiceName
    public val fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.MongoDbAtlasFieldMapping? = builder.fieldMapping
    public val textIndexName: kotlin.String? = builder.textIndexName
    public val vectorIndexName: kotlin.String = requireNotNull(builder.vectorIndexName) { "A non-null value must be provided for vectorIndexName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MongoDbAtlasConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectionName: kotlin.String? = null
        public var credentialsSecretArn: kotlin.String? = null
        public var databaseName: kotlin.String? = null
        public var endpoint: kotlin.String? = null
        public var endpointServiceName: kotlin.String? = null
        public var fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.MongoDbAtlasFieldMapping? = null
        public var textIndexName: kotlin.String? = null
        public var vectorIndexName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MongoDbAtlasConfiguration = MongoDbAtlasConfiguration(this)

        /**
         * Replaces each of the five required strings with an empty string when it is null and
         * leaves the three optional fields untouched. After this call, build cannot fail on the
         * requireNotNull checks.
         */
        internal fun correctErrors(): Builder = apply {
            if (collectionName == null) collectionName = ""
            if (credentialsSecretArn == null) credentialsSecretArn = ""
            if (databaseName == null) databaseName = ""
            if (endpoint == null) endpoint = ""
            if (vectorIndexName == null) vectorIndexName = ""
        }
    }
}
