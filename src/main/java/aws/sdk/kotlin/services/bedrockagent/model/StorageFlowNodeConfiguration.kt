/*
 * Wraps the service configuration for a storage flow node: an optional
 * StorageFlowNodeServiceConfiguration whose only named case is S3. The invoke block sets it on the
 * Builder, and build() copies it. Nothing is required, and correctErrors does nothing.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StorageFlowNodeConfiguration private constructor(builder: Builder) {
    public val serviceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeServiceConfiguration? = builder.serviceConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StorageFlowNodeConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serviceConfiguration: aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeServiceConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StorageFlowNodeConfiguration = StorageFlowNodeConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
