/*
 * Holds seven nullable fields, copied once from a Builder that a DSL block fills before build.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AgentVersionSummary private constructor(builder: Builder) {
    public val agentName: kotlin.String? = builder.agentName
    /**
     * An AgentStatus, whose fromValue wraps every input in SdkUnknown.
     */
    public val agentStatus: aws.sdk.kotlin.services.bedrockagent.model.AgentStatus? = builder.agentStatus
    public val agentVersion: kotlin.String? = builder.agentVersion
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val description: kotlin.String? = builder.description
    public val guardrailConfiguration: aws.sdk.kotlin.services.bedrockagent.model.GuardrailConfiguration? = builder.guardrailConfiguration
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgentVersionSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * All vars start null and are not checked at build, so unset fields stay null.
         */
        public var agentName: kotlin.String? = null
        public var agentStatus: aws.sdk.kotlin.services.bedrockagent.model.AgentStatus? = null
        public var agentVersion: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var guardrailConfiguration: aws.sdk.kotlin.services.bedrockagent.model.GuardrailConfiguration? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AgentVersionSummary = AgentVersionSummary(this)

        /**
         * There is no non-null field, so nothing needs filling before build.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
