// Stand-in for the runtime the code was written against: a point in time, parsed through
// java.time.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { ISO_8601 }

public data class Instant(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long): Instant = Instant(java.time.Instant.ofEpochSecond(seconds))

        /** Throws java.time.format.DateTimeParseException for text that is not ISO-8601. */
        public fun fromIso8601(text: String): Instant = Instant(java.time.Instant.parse(text))
    }
}
