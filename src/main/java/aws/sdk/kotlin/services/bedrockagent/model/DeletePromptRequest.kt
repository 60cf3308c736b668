package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeletePromptRequest private constructor(builder: Builder) {
    /**
     * The unique identifier of the prompt.
     */
    public val promptIdentifier: String? = builder.promptIdentifier

    /**
     * The version of the prompt to delete.
     */
    public val promptVersion: String? = builder.promptVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeletePromptRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeletePromptRequest(")
        append("promptIdentifier=$promptIdentifier,")
        append("promptVersion=$promptVersion")
        append(")")
    }

    /**
     * Null members count as 0, and order matters. With an identifier hash of 1 and a version hash
     * of 2 the result is 31 * 1 + 2 = 33. Swapping the two values gives 63.
     */
    override fun hashCode(): Int {
        var result = promptIdentifier?.hashCode() ?: 0
        result = 31 * result + (promptVersion?.hashCode() ?: 0)
        return result
    }

    /**
     * Both members must match, with null equal only to null. A request with a version never equals
     * one without.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeletePromptRequest

        if (promptIdentifier != other.promptIdentifier) return false
        if (promptVersion != other.promptVersion) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): DeletePromptRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The unique identifier of the prompt.
         */
        public var promptIdentifier: String? = null

        /**
         * The version of the prompt to delete.
         */
        public var promptVersion: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.DeletePromptRequest) : this() {
            this.promptIdentifier = x.promptIdentifier
            this.promptVersion = x.promptVersion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.DeletePromptRequest = DeletePromptRequest(this)

        // Both members are optional, so nothing needs filling in before build.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
