/*
 * Creates a value with no fields through a builder: invoke runs the block on a new Builder, and
 * build hands that builder to the private constructor.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Transformation private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Transformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Transformation = Transformation(this)

        /**
         * Does nothing and returns the same builder.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
