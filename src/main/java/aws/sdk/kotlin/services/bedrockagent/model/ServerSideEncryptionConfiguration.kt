/*
 * Holds an optional KMS key ARN set through the Builder in the invoke block. No field is checked,
 * so build() always succeeds, and an unset key leaves kmsKeyArn null; correctErrors does nothing.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ServerSideEncryptionConfiguration private constructor(builder: Builder) {
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServerSideEncryptionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var kmsKeyArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServerSideEncryptionConfiguration = ServerSideEncryptionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
