/*
 * Holds an optional map from parameter name to ParameterDetail. The companion invoke applies a
 * block to a Builder, and the constructor reads the map from it.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FunctionSchema private constructor(builder: Builder) {
    /**
     * Null if the block never assigned it; an empty map that was assigned stays empty.
     */
    public val parameters: Map<kotlin.String, aws.sdk.kotlin.services.bedrockagent.model.ParameterDetail>? = builder.parameters

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FunctionSchema = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var parameters: Map<kotlin.String, aws.sdk.kotlin.services.bedrockagent.model.ParameterDetail>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FunctionSchema = FunctionSchema(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
