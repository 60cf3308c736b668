/*
 * Holds one metadata value as a required type tag plus four optional slots: boolean, number,
 * string list and string. Nothing checks that the filled slot matches the type, or that only one
 * slot is set.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MetadataAttributeValue private constructor(builder: Builder) {
    public val booleanValue: kotlin.Boolean? = builder.booleanValue
    public val numberValue: kotlin.Double? = builder.numberValue
    public val stringListValue: List<kotlin.String>? = builder.stringListValue
    public val stringValue: kotlin.String? = builder.stringValue
    /**
     * Throws IllegalArgumentException when type is null at build time.
     */
    public val type: aws.sdk.kotlin.services.bedrockagent.model.MetadataValueType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetadataAttributeValue = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var booleanValue: kotlin.Boolean? = null
        public var numberValue: kotlin.Double? = null
        public var stringListValue: List<kotlin.String>? = null
        public var stringValue: kotlin.String? = null
        public var type: aws.sdk.kotlin.services.bedrockagent.model.MetadataValueType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetadataAttributeValue = MetadataAttributeValue(this)

        internal fun correctErrors(): Builder = apply {
            // Supplies an SdkUnknown type wrapping the marker text "no value provided", so build
            // succeeds while the tag still shows that no real type was given.
            if (type == null) type = aws.sdk.kotlin.services.bedrockagent.model.MetadataValueType.SdkUnknown("no value provided")
        }
    }
}
