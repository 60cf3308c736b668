/*
 * Has no fields: calling AutoToolChoice { } applies the block to a fresh Builder and build wraps
 * that builder, so each instance carries no data.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AutoToolChoice private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoToolChoice = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoToolChoice = AutoToolChoice(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
