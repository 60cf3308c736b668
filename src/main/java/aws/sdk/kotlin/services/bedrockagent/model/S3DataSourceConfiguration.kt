/*
 * Defines a type without properties whose Builder holds no state.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3DataSourceConfiguration private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3DataSourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3DataSourceConfiguration = S3DataSourceConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
