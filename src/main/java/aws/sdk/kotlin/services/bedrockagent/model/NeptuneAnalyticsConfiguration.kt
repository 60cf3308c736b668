/*
 * Describes a graph target by a required graph ARN and an optional field mapping. The companion
 * invoke applies a block to a new Builder and hands it to the private constructor, which reads
 * each builder property once.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NeptuneAnalyticsConfiguration private constructor(builder: Builder) {
    public val fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsFieldMapping? = builder.fieldMapping
    /**
     * requireNotNull throws IllegalArgumentException while graphArn is null, so build fails unless
     * the block set it or correctErrors ran first.
     */
    public val graphArn: kotlin.String = requireNotNull(builder.graphArn) { "A non-null value must be provided for graphArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NeptuneAnalyticsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fieldMapping: aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsFieldMapping? = null
        public var graphArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NeptuneAnalyticsConfiguration = NeptuneAnalyticsConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // A missing graphArn becomes an empty string so a later build passes the check;
            // fieldMapping stays null.
            if (graphArn == null) graphArn = ""
        }
    }
}
