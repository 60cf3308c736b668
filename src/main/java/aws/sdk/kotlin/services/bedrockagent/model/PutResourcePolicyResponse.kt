/*
 * Carries an optional resource ARN and revision ID. Instances are built by the companion invoke,
 * which applies a block to a new Builder and calls build. Neither property is checked for null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutResourcePolicyResponse private constructor(builder: Builder) {
    public val resourceArn: kotlin.String? = builder.resourceArn
    public val revisionId: kotlin.String? = builder.revisionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutResourcePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null
        public var revisionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutResourcePolicyResponse = PutResourcePolicyResponse(this)

        /**
         * Both properties are optional, so nothing is defaulted.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
