/*
 * Response holder for one optional data source: invoke runs the caller's block on a fresh Builder,
 * and build copies dataSource into a read-only property.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDataSourceResponse private constructor(builder: Builder) {
    public val dataSource: aws.sdk.kotlin.services.bedrockagent.model.DataSource? = builder.dataSource

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDataSourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null until the block assigns it; build does not require a value.
         */
        public var dataSource: aws.sdk.kotlin.services.bedrockagent.model.DataSource? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateDataSourceResponse = UpdateDataSourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
