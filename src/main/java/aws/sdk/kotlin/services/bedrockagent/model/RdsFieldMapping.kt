/*
 * Defines a value type with no properties: the Builder carries nothing, so invoke with any block
 * yields a new instance, and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RdsFieldMapping private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RdsFieldMapping = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RdsFieldMapping = RdsFieldMapping(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
