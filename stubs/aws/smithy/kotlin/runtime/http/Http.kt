// Stand-in for the runtime the code was written against: the HTTP values that the serializers
// fill and the deserializers read. Nothing here sends a request.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public enum class HttpMethod { GET, POST, PUT, DELETE }

/** Header names are matched without regard to case. */
public class Headers {
    /**
     * This stub keeps one value per name, with a later set replacing it; the runtime's headers can
     * hold several values per name.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public sealed class HttpBody {
    public abstract fun bytes(): ByteArray?

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }

    public class Bytes(private val value: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = value
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(
    val status: HttpStatusCode,
    val headers: Headers = Headers(),
    val body: HttpBody = HttpBody.Empty,
)

public data class HttpCall(val response: HttpResponse)
