/*
 * Carries a resource ARN and an expected revision id, both nullable. The companion invoke fills a
 * fresh Builder through the block, and build passes it to the private constructor without checks.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteResourcePolicyRequest private constructor(builder: Builder) {
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val expectedRevisionId: kotlin.String? = builder.expectedRevisionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteResourcePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null
        public var expectedRevisionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteResourcePolicyRequest = DeleteResourcePolicyRequest(this)

        /**
         * Returns the builder unchanged, since neither field is required.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
