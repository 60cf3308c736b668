/*
 * Request value for updating an agent action group, put together through a DSL builder. Companion
 * invoke creates a Builder, runs the caller's block on it and calls build, which passes the
 * builder to the private constructor. The constructor reads each of the eleven builder vars once
 * into a matching read-only property, so the builder must be fully configured before build runs.
 * Every field is nullable and defaults to null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAgentActionGroupRequest private constructor(builder: Builder) {
    public val actionGroupExecutor: aws.sdk.kotlin.services.bedrockagent.model.ActionGroupExecutor? = builder.actionGroupExecutor
    public val actionGroupId: kotlin.String? = builder.actionGroupId
    public val actionGroupName: kotlin.String? = builder.actionGroupName
    public val actionGroupState: aws.sdk.kotlin.services.bedrockagent.model.ActionGroupState? = builder.actionGroupState
    public val agentId: kotlin.String? = builder.agentId
    public val agentVersion: kotlin.String? = builder.agentVersion
    public val apiSchema: aws.sdk.kotlin.services.bedrockagent.model.ApiSchema? = builder.apiSchema
    public val description: kotlin.String? = builder.description
    public val functionSchema: aws.sdk.kotlin.services.bedrockagent.model.FunctionSchema? = builder.functionSchema
    public val parentActionGroupSignature: aws.sdk.kotlin.services.bedrockagent.model.ActionGroupSignature? = builder.parentActionGroupSignature
    /**
     * Keeps the same map reference the builder held; assigning a different map to the builder
     * later does not change this request.
     */
    public val parentActionGroupSignatureParams: Map<kotlin.String, kotlin.String>? = builder.parentActionGroupSignatureParams

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAgentActionGroupRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionGroupExecutor: aws.sdk.kotlin.services.bedrockagent.model.ActionGroupExecutor? = null
        public var actionGroupId: kotlin.String? = null
        public var actionGroupName: kotlin.String? = null
        public var actionGroupState: aws.sdk.kotlin.services.bedrockagent.model.ActionGroupState? = null
        public var agentId: kotlin.String? = null
        public var agentVersion: kotlin.String? = null
        public var apiSchema: aws.sdk.kotlin.services.bedrockagent.model.ApiSchema? = null
        public var description: kotlin.String? = null
        public var functionSchema: aws.sdk.kotlin.services.bedrockagent.model.FunctionSchema? = null
        public var parentActionGroupSignature: aws.sdk.kotlin.services.bedrockagent.model.ActionGroupSignature? = null
        /**
         * Left null unless assigned; an empty map is kept as an empty map rather than turned into
         * null.
         */
        public var parentActionGroupSignatureParams: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * No field is validated here, so a request with every value null still builds.
         */
        @PublishedApi
        internal fun build(): UpdateAgentActionGroupRequest = UpdateAgentActionGroupRequest(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
