/*
 * Creates a value object with no fields through a builder: companion invoke applies the caller's
 * block to a new Builder, then build passes that builder to the private constructor.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SupplementalDataStorageLocation private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SupplementalDataStorageLocation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SupplementalDataStorageLocation = SupplementalDataStorageLocation(this)

        /**
         * Empty body, so it returns this builder unchanged.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
