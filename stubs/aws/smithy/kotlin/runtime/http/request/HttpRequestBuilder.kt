// Stand-in for the runtime the code was written against: the request that a serializer fills in,
// with its URL's path segments and query parameters kept already encoded.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()
}

public class PathBuilder {
    private val segments = mutableListOf<String>()

    /** The encoded path, "/" followed by the segments joined with "/". */
    public var encoded: String
        get() = segments.joinToString("/", prefix = "/")
        set(value) {
            segments.clear()
            segments.addAll(value.removePrefix("/").split("/"))
        }

    /** Each segment added must be encoded already. */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        segments.block()
    }
}

public class ParametersBuilder {
    private val pairs = mutableListOf<Pair<String, String>>()

    /** The encoded query string, without the leading "?". */
    public val encoded: String
        get() = pairs.joinToString("&") { (name, value) -> "$name=$value" }

    public inner class DecodedParameters internal constructor(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            pairs.add(encoding.encode(name) to encoding.encode(value))
        }
    }

    /** The names and values added in the block are plain text, encoded here with [encoding]. */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }
}
