/*
 * Holds one optional fixed-size chunking setting, which is null unless assigned in the builder
 * block; correctErrors leaves it alone.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ChunkingConfiguration private constructor(builder: Builder) {
    public val fixedSizeChunkingConfiguration: aws.sdk.kotlin.services.bedrockagent.model.FixedSizeChunkingConfiguration? = builder.fixedSizeChunkingConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ChunkingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fixedSizeChunkingConfiguration: aws.sdk.kotlin.services.bedrockagent.model.FixedSizeChunkingConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChunkingConfiguration = ChunkingConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
