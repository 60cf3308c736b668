/*
 * Holds one required latency setting, built by applying a block to a new Builder through the
 * companion invoke. The private constructor throws IllegalArgumentException while latency is null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PerformanceConfiguration private constructor(builder: Builder) {
    public val latency: PerformanceConfigLatency = requireNotNull(builder.latency) { "A non-null value must be provided for latency" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PerformanceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var latency: PerformanceConfigLatency? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PerformanceConfiguration = PerformanceConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Uses PerformanceConfigLatency.SdkUnknown with the text "no value provided" as a
            // placeholder, so build succeeds.
            if (latency == null) latency = PerformanceConfigLatency.SdkUnknown("no value provided")
        }
    }
}
