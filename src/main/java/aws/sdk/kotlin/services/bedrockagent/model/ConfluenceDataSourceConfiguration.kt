/*
 * Has no fields. The inline invoke applies the block to a fresh Builder and build wraps it, while
 * correctErrors returns the builder untouched.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ConfluenceDataSourceConfiguration private constructor(builder: Builder) {

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConfluenceDataSourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConfluenceDataSourceConfiguration = ConfluenceDataSourceConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
