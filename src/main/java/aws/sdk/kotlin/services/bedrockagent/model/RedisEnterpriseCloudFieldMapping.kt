/*
 * Names the three fields of a Redis Enterprise Cloud store that hold metadata, text and vectors,
 * and all three are required. invoke applies the caller's block to a new Builder and calls
 * build(), whose constructor rejects any name that is still null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RedisEnterpriseCloudFieldMapping private constructor(builder: Builder) {
    public val metadataField: kotlin.String = requireNotNull(builder.metadataField) { "A non-null value must be provided for metadataField" }
    public val textField: kotlin.String = requireNotNull(builder.textField) { "A non-null value must be provided for textField" }
    public val vectorField: kotlin.String = requireNotNull(builder.vectorField) { "A non-null value must be provided for vectorField" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RedisEnterpriseCloudFieldMapping = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var metadataField: kotlin.String? = null
        public var textField: kotlin.String? = null
        public var vectorField: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RedisEnterpriseCloudFieldMapping = RedisEnterpriseCloudFieldMapping(this)

        /**
         * Turns each missing field name into an empty string; because invoke never calls it, a
         * field left unset in an invoke block still makes build() throw.
         */
        internal fun correctErrors(): Builder = apply {
            if (metadataField == null) metadataField = ""
            if (textField == null) textField = ""
            if (vectorField == null) vectorField = ""
        }
    }
}
