/*
 * Has no fields, so every instance built through invoke and build carries no data, and
 * correctErrors returns the builder as it was.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomS3Location private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CustomS3Location = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomS3Location = CustomS3Location(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
