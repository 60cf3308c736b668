/*
 * Holds nineteen nullable agent version properties, copied once from a Builder that a DSL block
 * fills. It shares most property names and types with Agent, but has a version string where Agent
 * has agentVersion, and lacks Agent's clientToken, customOrchestration, orchestrationType and
 * preparedAt.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private constructor only reads the builder and validates nothing, so a builder with every
 * var null builds without error.
 */
public class AgentVersion private constructor(builder: Builder) {
    public val agentArn: kotlin.String? = builder.agentArn
    public val agentCollaboration: aws.sdk.kotlin.services.bedrockagent.model.AgentCollaboration? = builder.agentCollaboration
    public val agentId: kotlin.String? = builder.agentId
    public val agentName: kotlin.String? = builder.agentName
    public val agentResourceRoleArn: kotlin.String? = builder.agentResourceRoleArn
    /**
     * Uses AgentStatus, whose fromValue wraps every string in SdkUnknown, so any status text is
     * kept rather than rejected.
     */
    public val agentStatus: aws.sdk.kotlin.services.bedrockagent.model.AgentStatus? = builder.agentStatus
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val customerEncryptionKeyArn: kotlin.String? = builder.customerEncryptionKeyArn
    public val description: kotlin.String? = builder.description
    /**
     * failureReasons and recommendedActions are the lists the builder held, with no copy made
     * here, and null differs from an empty list.
     */
    public val failureReasons: List<kotlin.String>? = builder.failureReasons
    public val foundationModel: kotlin.String? = builder.foundationModel
    public val guardrailConfiguration: aws.sdk.kotlin.services.bedrockagent.model.GuardrailConfiguration? = builder.guardrailConfiguration
    /**
     * A nullable Int taken as given, with no range check in this class.
     */
    public val idleSessionTtlInSeconds: kotlin.Int? = builder.idleSessionTtlInSeconds
    public val instruction: kotlin.String? = builder.instruction
    public val memoryConfiguration: aws.sdk.kotlin.services.bedrockagent.model.MemoryConfiguration? = builder.memoryConfiguration
    public val promptOverrideConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptOverrideConfiguration? = builder.promptOverrideConfiguration
    public val recommendedActions: List<kotlin.String>? = builder.recommendedActions
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    public val version: kotlin.String? = builder.version

    public companion object {
        /**
         * Creates the Builder, applies the block with the builder as receiver, then builds.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgentVersion = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Each var defaults to null, and any the block skips stays null in the result.
         */
        public var agentArn: kotlin.String? = null
        public var agentCollaboration: aws.sdk.kotlin.services.bedrockagent.model.AgentCollaboration? = null
        public var agentId: kotlin.String? = null
        public var agentName: kotlin.String? = null
        public var agentResourceRoleArn: kotlin.String? = null
        public var agentStatus: aws.sdk.kotlin.services.bedrockagent.model.AgentStatus? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var customerEncryptionKeyArn: kotlin.String? = null
        public var description: kotlin.String? = null
        public var failureReasons: List<kotlin.String>? = null
        public var foundationModel: kotlin.String? = null
        public var guardrailConfiguration: aws.sdk.kotlin.services.bedrockagent.model.GuardrailConfiguration? = null
        public var idleSessionTtlInSeconds: kotlin.Int? = null
        public var instruction: kotlin.String? = null
        public var memoryConfiguration: aws.sdk.kotlin.services.bedrockagent.model.MemoryConfiguration? = null
        public var promptOverrideConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptOverrideConfiguration? = null
        public var recommendedActions: List<kotlin.String>? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AgentVersion = AgentVersion(this)

        /**
         * Empty, because no property is non-null and none needs a default.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
