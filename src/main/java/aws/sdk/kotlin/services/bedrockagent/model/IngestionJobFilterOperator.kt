/*
 * Represents the filter operator of an ingestion job as a closed set: the singleton Eq stands for
 * the string "EQ", and SdkUnknown wraps any other string so its value is kept exactly as given.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class IngestionJobFilterOperator {
    /**
     * An operation equal to the provided filter value.
     */
    object Eq : IngestionJobFilterOperator() {
        override val value: kotlin.String
            get() = "EQ"

        override fun toString(): kotlin.String =
            "Eq"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngestionJobFilterOperator() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "eq" yields SdkUnknown("eq"), not Eq.
         */
        public fun fromValue(value: kotlin.String): IngestionJobFilterOperator = when (value) {
            "EQ" -> Eq
            else -> SdkUnknown(value)
        }

        public fun values(): List<IngestionJobFilterOperator> = values

        private val values: List<IngestionJobFilterOperator> by lazy {
            listOf(
                Eq,
            )
        }
    }

    public abstract val value: kotlin.String
}
