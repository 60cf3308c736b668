/*
 * Pairs a natural-language question string with its SQL string, and both are required. The
 * requireNotNull checks run in declaration order, so with both unset the IllegalArgumentException
 * names naturalLanguage.
 */
package aws.sdk.kotlin.services.bedrockagent.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CuratedQuery private constructor(builder: Builder) {
    public val naturalLanguage: kotlin.String = requireNotNull(builder.naturalLanguage) { "A non-null value must be provided for naturalLanguage" }
    public val sql: kotlin.String = requireNotNull(builder.sql) { "A non-null value must be provided for sql" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CuratedQuery = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var naturalLanguage: kotlin.String? = null
        public var sql: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CuratedQuery = CuratedQuery(this)

        /**
         * Sets empty strings for unset fields so build passes the null checks; a query built this
         * way holds two empty strings.
         */
        internal fun correctErrors(): Builder = apply {
            if (naturalLanguage == null) naturalLanguage = ""
            if (sql == null) sql = ""
        }
    }
}
