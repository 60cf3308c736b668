package aws.sdk.kotlin.services.bedrockagent.model

/**
 * Contains configurations for an flow node that calls an Amazon Lex bot for the user to interact with.
 */
class LexFlowNodeConfiguration private constructor(
    builder: Builder
) {
    /**
     * The ARN of the Amazon Lex bot alias to invoke.
     */
    val botAliasArn: String = builder.botAliasArn

    /**
     * The locale to use when interacting with the Amazon Lex bot.
     */
    val localeId: String = builder.localeId

    /**
     * Runs the block on a fresh builder whose fields start as empty strings, so building never
     * throws even if the block sets nothing.
     */
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.LexFlowNodeConfiguration {
            val builder = Builder()
            builder.block()
            return builder.build()
        }
    }

    override fun toString(): kotlin.String =
        buildString {
            append("LexFlowNodeConfiguration(")
            append("botAliasArn=$botAliasArn,")
            append("localeId=$localeId")
            append(")")
        }

    /**
     * Folds both fields in declaration order with multiplier 31, using the same fields equals
     * compares, so equal objects hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = botAliasArn.hashCode()
        result = 31 * result + (localeId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, before any field
        // comparison.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.bedrockagent.model.LexFlowNodeConfiguration

        if (botAliasArn != other.botAliasArn) return false
        if (localeId != other.localeId) return false

        return true
    }

    /**
     * Starts from this object's values, so fields the block leaves alone keep them.
     */
    fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.LexFlowNodeConfiguration {
        val builder = Builder(this)
        builder.block()
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    class Builder {
        /**
         * The ARN of the Amazon Lex bot alias to invoke.
         */
        var botAliasArn: kotlin.String = ""

        /**
         * The locale to use when interacting with the Amazon Lex bot.
         */
        var localeId: kotlin.String = ""

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.LexFlowNodeConfiguration) : this() {
            this.botAliasArn = x.botAliasArn
            this.localeId = x.localeId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.LexFlowNodeConfiguration =
            LexFlowNodeConfiguration(this)

        /**
         * Both fields are non-null with defaults, so there is nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
