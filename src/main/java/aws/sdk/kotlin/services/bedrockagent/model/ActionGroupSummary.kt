/*
 * Holds five nullable action group summary fields, copied from a Builder whose vars a DSL block
 * sets before build.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each val is read from the builder once at construction, so changing a builder var after build()
 * does not change the built object.
 */
public class ActionGroupSummary private constructor(builder: Builder) {
    public val actionGroupId: kotlin.String? = builder.actionGroupId
    public val actionGroupName: kotlin.String? = builder.actionGroupName
    /**
     * An ActionGroupState, whose fromValue wraps any string in SdkUnknown.
     */
    public val actionGroupState: aws.sdk.kotlin.services.bedrockagent.model.ActionGroupState? = builder.actionGroupState
    public val description: kotlin.String? = builder.description
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ActionGroupSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionGroupId: kotlin.String? = null
        public var actionGroupName: kotlin.String? = null
        public var actionGroupState: aws.sdk.kotlin.services.bedrockagent.model.ActionGroupState? = null
        public var description: kotlin.String? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ActionGroupSummary = ActionGroupSummary(this)

        /**
         * No field is required, so there is nothing to fill in before build.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
