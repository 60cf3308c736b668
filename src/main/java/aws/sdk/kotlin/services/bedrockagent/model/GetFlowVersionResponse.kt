/*
 * Holds what is returned for one flow version, with the same twelve nullable properties as
 * GetFlowResponse, including the version string, definition, status, timestamps and validations.
 * The constructor only copies each builder field, so build never fails. The companion invoke runs
 * the caller's block on a new Builder first.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GetFlowVersionResponse private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val customerEncryptionKeyArn: kotlin.String? = builder.customerEncryptionKeyArn
    /**
     * The nodes and connections of this version; null when the block never set it.
     */
    public val definition: aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition? = builder.definition
    public val description: kotlin.String? = builder.description
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    public val status: aws.sdk.kotlin.services.bedrockagent.model.FlowStatus? = builder.status
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt
    /**
     * A list of findings, each wrapping at most one FlowValidationDetails variant; null differs
     * from an empty list.
     */
    public val validations: List<aws.sdk.kotlin.services.bedrockagent.model.FlowValidation>? = builder.validations
    /**
     * The version label as given; no format is checked here.
     */
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetFlowVersionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var customerEncryptionKeyArn: kotlin.String? = null
        public var definition: aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition? = null
        public var description: kotlin.String? = null
        public var executionRoleArn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.bedrockagent.model.FlowStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var validations: List<aws.sdk.kotlin.services.bedrockagent.model.FlowValidation>? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetFlowVersionResponse = GetFlowVersionResponse(this)

        /**
         * No field is required, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
