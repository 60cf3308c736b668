/*
 * Defines a value type with no properties, made through a DSL: the companion invoke creates a
 * Builder, applies the caller's block and calls build, which passes the builder to the private
 * constructor.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class MongoDbAtlasFieldMapping private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MongoDbAtlasFieldMapping = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MongoDbAtlasFieldMapping = MongoDbAtlasFieldMapping(this)

        /**
         * No required fields exist here, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
