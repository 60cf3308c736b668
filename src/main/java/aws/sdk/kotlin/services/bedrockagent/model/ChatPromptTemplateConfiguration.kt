/*
 * Groups the parts of a chat prompt template: input variables, messages, system blocks and a tool
 * configuration. All of them are optional and stay null unless set in the builder block. The
 * companion invoke applies the block to a fresh Builder, and build hands it to the private
 * constructor, which reads each field once. correctErrors leaves every field as it is.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ChatPromptTemplateConfiguration private constructor(builder: Builder) {
    /**
     * Lists are stored by reference, so a mutable list changed after build is seen here too.
     */
    public val inputVariables: List<aws.sdk.kotlin.services.bedrockagent.model.PromptInputVariable>? = builder.inputVariables
    public val messages: List<aws.sdk.kotlin.services.bedrockagent.model.Message>? = builder.messages
    public val system: List<aws.sdk.kotlin.services.bedrockagent.model.SystemContentBlock>? = builder.system
    public val toolConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ToolConfiguration? = builder.toolConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ChatPromptTemplateConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputVariables: List<aws.sdk.kotlin.services.bedrockagent.model.PromptInputVariable>? = null
        public var messages: List<aws.sdk.kotlin.services.bedrockagent.model.Message>? = null
        public var system: List<aws.sdk.kotlin.services.bedrockagent.model.SystemContentBlock>? = null
        public var toolConfiguration: aws.sdk.kotlin.services.bedrockagent.model.ToolConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ChatPromptTemplateConfiguration = ChatPromptTemplateConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
