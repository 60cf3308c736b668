/*
 * Request value for updating an agent, built through a DSL builder. Companion invoke creates a
 * Builder, applies the caller's block and calls build, which passes the builder to the private
 * constructor. The constructor reads each of the fourteen builder vars once into a read-only
 * property of the same name, so all settings must be made inside the block. All fields are
 * nullable and start as null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAgentRequest private constructor(builder: Builder) {
    public val agentCollaboration: aws.sdk.kotlin.services.bedrockagent.model.AgentCollaboration? = builder.agentCollaboration
    public val agentId: kotlin.String? = builder.agentId
    public val agentName: kotlin.String? = builder.agentName
    public val agentResourceRoleArn: kotlin.String? = builder.agentResourceRoleArn
    public val customOrchestration: aws.sdk.kotlin.services.bedrockagent.model.CustomOrchestration? = builder.customOrchestration
    /**
     * Stored as a plain string; its format is not checked.
     */
    public val customerEncryptionKeyArn: kotlin.String? = builder.customerEncryptionKeyArn
    public val description: kotlin.String? = builder.description
    public val foundationModel: kotlin.String? = builder.foundationModel
    public val guardrailConfiguration: aws.sdk.kotlin.services.bedrockagent.model.GuardrailConfiguration? = builder.guardrailConfiguration
    /**
     * Any Int is kept as given, including zero or a negative number; no range is enforced here.
     */
    public val idleSessionTtlInSeconds: kotlin.Int? = builder.idleSessionTtlInSeconds
    public val instruction: kotlin.String? = builder.instruction
    public val memoryConfiguration: aws.sdk.kotlin.services.bedrockagent.model.MemoryConfiguration? = builder.memoryConfiguration
    /**
     * Copied as it is; nothing here checks it against customOrchestration.
     */
    public val orchestrationType: aws.sdk.kotlin.services.bedrockagent.model.OrchestrationType? = builder.orchestrationType
    public val promptOverrideConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptOverrideConfiguration? = builder.promptOverrideConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateAgentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentCollaboration: aws.sdk.kotlin.services.bedrockagent.model.AgentCollaboration? = null
        public var agentId: kotlin.String? = null
        public var agentName: kotlin.String? = null
        public var agentResourceRoleArn: kotlin.String? = null
        public var customOrchestration: aws.sdk.kotlin.services.bedrockagent.model.CustomOrchestration? = null
        public var customerEncryptionKeyArn: kotlin.String? = null
        public var description: kotlin.String? = null
        public var foundationModel: kotlin.String? = null
        public var guardrailConfiguration: aws.sdk.kotlin.services.bedrockagent.model.GuardrailConfiguration? = null
        /**
         * A boxed Int, so leaving it unset stays distinct from a value of 0.
         */
        public var idleSessionTtlInSeconds: kotlin.Int? = null
        public var instruction: kotlin.String? = null
        public var memoryConfiguration: aws.sdk.kotlin.services.bedrockagent.model.MemoryConfiguration? = null
        public var orchestrationType: aws.sdk.kotlin.services.bedrockagent.model.OrchestrationType? = null
        public var promptOverrideConfiguration: aws.sdk.kotlin.services.bedrockagent.model.PromptOverrideConfiguration? = null

        @PublishedApi
        internal constructor()

        /**
         * Performs no validation: a request missing agentId still builds, with that property null.
         */
        @PublishedApi
        internal fun build(): UpdateAgentRequest = UpdateAgentRequest(this)

        /**
         * Empty body, so the builder is returned exactly as configured.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
