// Stand-in for the runtime the code was written against: percent-encoding of URL parts, as
// RFC 3986 sets it out.
package aws.smithy.kotlin.runtime.text.encoding

public class PercentEncoding private constructor(private val validChars: Set<Char>) {
    /** Keeps the valid characters and writes every other UTF-8 byte as %XX. */
    public fun encode(decoded: String): String = buildString {
        decoded.toByteArray(Charsets.UTF_8).forEach { byte ->
            val char = (byte.toInt() and 0xff).toChar()
            if (char in validChars) append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + listOf('-', '.', '_', '~')).toSet()

        /** A path segment: unreserved characters, sub-delimiters, ':' and '@' stay. */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@".toSet())

        /** A label bound to the URI: only unreserved characters stay, so '/' and ':' are escaped. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
