/*
 * Wraps one required CachePointType. build throws IllegalArgumentException when type was never
 * set, unless correctErrors ran first.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CachePointBlock private constructor(builder: Builder) {
    public val type: aws.sdk.kotlin.services.bedrockagent.model.CachePointType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CachePointBlock = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var type: aws.sdk.kotlin.services.bedrockagent.model.CachePointType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CachePointBlock = CachePointBlock(this)

        /**
         * Sets an SdkUnknown holding the text no value provided, so build succeeds and type.value
         * reads that text instead of failing the null check.
         */
        internal fun correctErrors(): Builder = apply {
            if (type == null) type = aws.sdk.kotlin.services.bedrockagent.model.CachePointType.SdkUnknown("no value provided")
        }
    }
}
