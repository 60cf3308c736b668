/*
 * Test helpers that drive an operation's deserializer with a response assembled in memory, and
 * that read a built request's body back as text.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/** Hands an HTTP response with [status], [body] and [headers] to the operation's deserializer. */
internal fun <T> HttpDeserializer.NonStreaming<T>.read(status: Int, body: String?, vararg headers: Pair<String, String>): T {
    // Headers matches names without regard to case, so a name given twice in any case keeps the
    // last value.
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> set(name, value) } }
    val call = HttpCall(HttpResponse(HttpStatusCode(status), responseHeaders))
    // A null body is passed on as a null payload, not as empty bytes.
    return deserialize(ExecutionContext(), call, body?.encodeToByteArray())
}

/**
 * Null when nothing was set as the body; a body made from an empty array also reads as null,
 * because HttpBody.fromBytes turns it into Empty.
 */
internal val HttpRequestBuilder.bodyText: String?
    get() = body.bytes()?.decodeToString()
