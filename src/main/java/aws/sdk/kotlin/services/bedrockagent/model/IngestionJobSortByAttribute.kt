/*
 * Represents the sort attribute for ingestion jobs: fromValue maps "STARTED_AT" and "STATUS" to
 * the StartedAt and Status singletons and wraps every other string in SdkUnknown, whose value
 * returns that string unchanged.
 */
package aws.sdk.kotlin.services.bedrockagent.model

public sealed class IngestionJobSortByAttribute {
    /**
     * Sort by the date and time that the job started.
     */
    object StartedAt : IngestionJobSortByAttribute() {
        override val value: kotlin.String
            get() = "STARTED_AT"

        /**
         * toString gives the Kotlin name while value gives the wire string, so StartedAt prints
         * "StartedAt" but carries "STARTED_AT".
         */
        override fun toString(): kotlin.String =
            "StartedAt"
    }

    /**
     * Sort by the status of the job.
     */
    object Status : IngestionJobSortByAttribute() {
        override val value: kotlin.String
            get() = "STATUS"

        override fun toString(): kotlin.String =
            "Status"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IngestionJobSortByAttribute() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): IngestionJobSortByAttribute = when (value) {
            "STARTED_AT" -> StartedAt
            "STATUS" -> Status
            else -> SdkUnknown(value)
        }

        public fun values(): List<IngestionJobSortByAttribute> = values

        /**
         * Holds only the two known singletons and never an SdkUnknown, and is built once on first
         * access.
         */
        private val values: List<IngestionJobSortByAttribute> by lazy {
            listOf(
                StartedAt,
                Status,
            )
        }
    }

    public abstract val value: kotlin.String
}
