/*
 * Groups the settings of a managed cluster target: three required strings, domain ARN, domain
 * endpoint and vector index name, plus an optional field mapping. The companion invoke applies a
 * block to a fresh Builder and calls build. The private constructor then reads every builder
 * property once, so reassigning a builder property afterwards leaves the built instance unchanged.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OpenSearchManagedClusterConfiguration private constructor(builder: Builder) {
    /**
     * Required properties fail with IllegalArgumentException on null, checked top to bottom, so
     * domainArn is reported before domainEndpoint and vectorIndexName.
     */
    public val domainArn: kotlin.String = requireNotNull(builder.domainArn) { "A non-null value must be provided for domainArn" }
    public val domainEndpoint: kotlin.String = requireNotNull(builder.domainEndpoint) { "A non-null value must be provided for domainEndpoint" }
    /**
     * Optional, so a null mapping passes through without a check.
     */
    public val fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterFieldMapping? = builder.fieldMapping
    public val vectorIndexName: kotlin.String = requireNotNull(builder.vectorIndexName) { "A non-null value must be provided for vectorIndexName" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OpenSearchManagedClusterConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainArn: kotlin.String? = null
        public var domainEndpoint: kotlin.String? = null
        public var fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterFieldMapping? = null
        public var vectorIndexName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OpenSearchManagedClusterConfiguration = OpenSearchManagedClusterConfiguration(this)

        /**
         * Defaults only the three required strings to empty and leaves fieldMapping null. For a
         * builder with only domainArn set, domainEndpoint and vectorIndexName become "" and build
         * then succeeds.
         */
        internal fun correctErrors(): Builder = apply {
            if (domainArn == null) domainArn = ""
            if (domainEndpoint == null) domainEndpoint = ""
            if (vectorIndexName == null) vectorIndexName = ""
        }
    }
}
