/*
 * Models a service error for invalid input. The builder's message goes to the
 * BedrockAgentException constructor and the field list to a property, and both are set through the
 * companion invoke block.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The message is read from the builder during superclass construction, before fieldList is
 * assigned.
 */
public class ValidationException private constructor(builder: Builder) : BedrockAgentException(builder.message) {
    /**
     * The fields the service found invalid.
     */
    public val fieldList: List<ValidationExceptionField>? = builder.fieldList

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var fieldList: List<ValidationExceptionField>? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder = apply { }
    }
}
