/*
 * Holds ten nullable collaborator properties, each copied once from a Builder that a DSL block
 * fills.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AgentCollaborator private constructor(builder: Builder) {
    /**
     * Nests an AgentDescriptor, which holds only a nullable aliasArn.
     */
    public val agentDescriptor: AgentDescriptor? = builder.agentDescriptor
    public val agentId: kotlin.String? = builder.agentId
    public val agentVersion: kotlin.String? = builder.agentVersion
    public val clientToken: kotlin.String? = builder.clientToken
    public val collaborationInstruction: kotlin.String? = builder.collaborationInstruction
    public val collaboratorId: kotlin.String? = builder.collaboratorId
    public val collaboratorName: kotlin.String? = builder.collaboratorName
    /**
     * createdAt and lastUpdatedAt are smithy Instant values, or null when never set.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt
    public val relayConversationHistory: RelayConversationHistory? = builder.relayConversationHistory

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AgentCollaborator = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * All vars default to null and none is checked at build, so an empty block yields an
         * object whose every property is null.
         */
        public var agentDescriptor: AgentDescriptor? = null
        public var agentId: kotlin.String? = null
        public var agentVersion: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var collaborationInstruction: kotlin.String? = null
        public var collaboratorId: kotlin.String? = null
        public var collaboratorName: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var relayConversationHistory: RelayConversationHistory? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AgentCollaborator = AgentCollaborator(this)

        /**
         * There is nothing to fill, since every property is nullable.
         */
        internal fun correctErrors(): Builder = apply { }
    }
}
