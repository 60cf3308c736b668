/*
 * Filters objects of a required type by optional inclusion and exclusion string lists, built
 * through the companion invoke and Builder. The private constructor stores each list reference as
 * given and throws if objectType is null.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PatternObjectFilter private constructor(builder: Builder) {
    public val exclusionFilters: List<kotlin.String>? = builder.exclusionFilters
    public val inclusionFilters: List<kotlin.String>? = builder.inclusionFilters
    public val objectType: kotlin.String = requireNotNull(builder.objectType) { "A non-null value must be provided for objectType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PatternObjectFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var exclusionFilters: List<kotlin.String>? = null
        public var inclusionFilters: List<kotlin.String>? = null
        public var objectType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PatternObjectFilter = PatternObjectFilter(this)

        internal fun correctErrors(): Builder = apply {
            // Only objectType gets a default of ""; null filter lists stay null rather than
            // becoming empty lists.
            if (objectType == null) objectType = ""
        }
    }
}
