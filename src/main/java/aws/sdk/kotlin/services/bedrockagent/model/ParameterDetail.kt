/*
 * Describes one parameter with an optional description, an optional required flag and a required
 * type. The companion invoke applies a block to a new Builder and builds it. The private
 * constructor throws IllegalArgumentException if type is still null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ParameterDetail private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    /**
     * As a nullable Boolean, this keeps three states: true, false and not set.
     */
    public val required: kotlin.Boolean? = builder.required
    public val type: aws.sdk.kotlin.services.bedrockagent.model.Type = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ParameterDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var required: kotlin.Boolean? = null
        public var type: aws.sdk.kotlin.services.bedrockagent.model.Type? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParameterDetail = ParameterDetail(this)

        internal fun correctErrors(): Builder = apply {
            // Substitutes a Type.SdkUnknown carrying "no value provided" so build passes;
            // description and required stay null.
            if (type == null) type = aws.sdk.kotlin.services.bedrockagent.model.Type.SdkUnknown("no value provided")
        }
    }
}
