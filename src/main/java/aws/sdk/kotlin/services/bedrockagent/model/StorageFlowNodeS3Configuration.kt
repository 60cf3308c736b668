/*
 * Defines the S3 settings used inside StorageFlowNodeServiceConfiguration.S3. It has no
 * properties, so its Builder holds no state and every invoke call yields a new, empty instance.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StorageFlowNodeS3Configuration private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StorageFlowNodeS3Configuration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StorageFlowNodeS3Configuration = StorageFlowNodeS3Configuration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
