/*
 * Holds a validation failure's required message and field name as an immutable value that can only
 * be created through a Builder. A caller fills the builder inside a lambda, through the companion
 * invoke or through copy, and build then passes the builder to the private constructor.
 * correctErrors swaps any unset value for an empty string so that build cannot fail. equals,
 * hashCode and toString all use the same two properties.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Describes a field of a request that failed validation.
 *
 * @property message A summary of the reason the field failed validation.
 * @property name The field that caused the error.
 */
public class ValidationExceptionField private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this text when the builder's message is
     * still null, so build fails unless message was set or correctErrors ran first.
     */
    public val message: kotlin.String = requireNotNull(builder.message) { "A non-null value must be provided for message" }
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public companion object {
        /**
         * Runs the block on a fresh, empty builder before building, so the block must set both
         * message and name.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.bedrockagent.model.ValidationExceptionField = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ValidationExceptionField(")
        append("message=$message,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = message.hashCode()
        // The hash is 31 times message's hash plus name's hash, which covers the same two fields
        // that equals compares.
        result = 31 * result + name.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type, before the cast
        // below.
        if (other == null || this::class != other::class) return false

        other as ValidationExceptionField

        if (message != other.message) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Create a new builder instance populated from the current [ValidationExceptionField] instance
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.bedrockagent.model.ValidationExceptionField = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.bedrockagent.model.ValidationExceptionField) : this() {
            this.message = x.message
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.bedrockagent.model.ValidationExceptionField = ValidationExceptionField(this)

        // Fills only the properties that are still null and keeps any that were set, so the
        // requireNotNull checks in the constructor pass.
        internal fun correctErrors(): Builder {
            if (message == null) message = ""
            if (name == null) name = ""
            return this
        }
    }
}
