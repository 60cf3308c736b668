/*
 * Holds free-form connector parameters as a smithy Document, together with optional deletion
 * protection and media extraction configurations. All three are nullable, and correctErrors adds
 * no defaults.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedKnowledgeBaseConnectorConfiguration private constructor(builder: Builder) {
    public val connectorParameters: aws.smithy.kotlin.runtime.content.Document? = builder.connectorParameters
    public val deletionProtectionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.DeletionProtectionConfiguration? = builder.deletionProtectionConfiguration
    public val mediaExtractionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.MediaExtractionConfiguration? = builder.mediaExtractionConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedKnowledgeBaseConnectorConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectorParameters: aws.smithy.kotlin.runtime.content.Document? = null
        public var deletionProtectionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.DeletionProtectionConfiguration? = null
        public var mediaExtractionConfiguration: aws.sdk.kotlin.services.bedrockagent.model.MediaExtractionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManagedKnowledgeBaseConnectorConfiguration = ManagedKnowledgeBaseConnectorConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
