/*
 * Combines optional intermediate storage with a required list of transformations. build throws
 * IllegalArgumentException when transformations is null, while an empty list passes the check.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomTransformationConfiguration private constructor(builder: Builder) {
    public val intermediateStorage: aws.sdk.kotlin.services.bedrockagent.model.IntermediateStorage? = builder.intermediateStorage
    public val transformations: List<aws.sdk.kotlin.services.bedrockagent.model.Transformation> = requireNotNull(builder.transformations) { "A non-null value must be provided for transformations" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomTransformationConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var intermediateStorage: aws.sdk.kotlin.services.bedrockagent.model.IntermediateStorage? = null
        public var transformations: List<aws.sdk.kotlin.services.bedrockagent.model.Transformation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomTransformationConfiguration = CustomTransformationConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Defaults to an empty list, letting build succeed with zero transformations.
            if (transformations == null) transformations = emptyList()
        }
    }
}
