/*
 * Checks the resource-policy and tagging operations and the error mapping they share. A delete
 * request is built from an ARN and a revision id, and success bodies are read into responses.
 * Error responses must become BedrockAgentException or one of its subclasses. The error code comes
 * from the X-Amzn-ErrorType header when it is present and from the body's __type or code field
 * otherwise. An unknown code or an unreadable body gives the base exception, and the request id
 * always comes from X-Amzn-RequestId.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AccessDeniedException
import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.ConflictException
import aws.sdk.kotlin.services.bedrockagent.model.DeleteResourcePolicyRequest
import aws.sdk.kotlin.services.bedrockagent.model.InternalServerException
import aws.sdk.kotlin.services.bedrockagent.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockagent.model.ThrottlingException
import aws.sdk.kotlin.services.bedrockagent.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertSame

class ResourcePolicyAndErrorTest {
    /**
     * The colons and slash in this ARN must be percent-encoded, because the whole ARN fills one
     * path segment.
     */
    private val arn = "arn:x:agent:us-east-1:123:agent/A1"

    @Test
    fun deleteResourcePolicyRequestIsADeleteOnTheEncodedArn() {
        val request = DeleteResourcePolicyOperationSerializer().serialize(ExecutionContext(), DeleteResourcePolicyRequest {
            resourceArn = arn
            // The space must become %20 in the query.
            expectedRevisionId = "rev 1"
        })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/resourcepolicy/arn%3Ax%3Aagent%3Aus-east-1%3A123%3Aagent%2FA1", request.url.path.encoded)
        assertEquals("expectedRevisionId=rev%201", request.url.parameters.encoded)
        // A request without a body must carry the HttpBody.Empty object itself.
        assertSame(HttpBody.Empty, request.body)
    }

    @Test
    fun aNullArnIsRefusedBeforeAnythingIsBuilt() {
        assertFailsWith<IllegalArgumentException> {
            // Leaving resourceArn unset must make serialize fail with IllegalArgumentException.
            DeleteResourcePolicyOperationSerializer().serialize(ExecutionContext(), DeleteResourcePolicyRequest { })
        }
    }

    @Test
    fun policyAndTagResponsesAreRead() {
        // The extra key must be skipped. The same body is fed to both deserializers.
        val body = """{"resourceArn":"$arn","revisionId":"r2","extra":[1]}"""
        val deleted = DeleteResourcePolicyOperationDeserializer().read(200, body)
        assertEquals(arn, deleted.resourceArn)
        assertEquals("r2", deleted.revisionId)
        val put = PutResourcePolicyOperationDeserializer().read(200, body)
        assertEquals(arn, put.resourceArn)
        assertEquals("r2", put.revisionId)
        // A 204 with a null body must read without error.
        UntagResourceOperationDeserializer().read(204, null)
    }

    @Test
    fun eachErrorCodeBecomesItsExceptionWithMessageAndMetadata() {
        val expected = mapOf(
            "ThrottlingException" to ThrottlingException::class,
            "AccessDeniedException" to AccessDeniedException::class,
            "InternalServerException" to InternalServerException::class,
            "ValidationException" to ValidationException::class,
            "ConflictException" to ConflictException::class,
            "ResourceNotFoundException" to ResourceNotFoundException::class,
        )
        for ((code, type) in expected) {
            val e = assertFailsWith<BedrockAgentException> {
                // The header value has a colon and a suffix after the code. Only the part before
                // the colon must be used as the code, for example "ThrottlingException:..." gives
                // "ThrottlingException".
                PutResourcePolicyOperationDeserializer().read(400, """{"message":"no $code"}""", "X-Amzn-ErrorType" to "$code:http://x/", "X-Amzn-RequestId" to "req-1")
            }
            // Compares the exact class, not just a subtype, and then checks that message and
            // errorMessage both hold the body's message.
            assertEquals(type, e::class)
            assertEquals("no $code", e.message)
            assertEquals(code, e.errorCode)
            assertEquals("no $code", e.errorMessage)
            assertEquals("req-1", e.requestId)
        }
    }

    @Test
    fun theCodeIsReadFromTheBodyWhenNoHeaderGivesIt() {
        val e = assertFailsWith<ThrottlingException> {
            // The body's __type is "ns#ThrottlingException", and the name after the # must be the
            // part that selects the exception.
            DeleteResourcePolicyOperationDeserializer().read(429, """{"__type":"ns#ThrottlingException","message":"slow down"}""")
        }
        assertEquals("slow down", e.message)
        // No X-Amzn-RequestId header was given, so requestId must be null.
        assertNull(e.requestId)
    }

    @Test
    fun anUnknownCodeGivesThePlainServiceException() {
        val e = assertFailsWith<BedrockAgentException> {
            // A code with no matching subclass must give the base exception, which still keeps the
            // code and message.
            UntagResourceOperationDeserializer().read(400, """{"code":"SomethingNew","message":"what"}""")
        }
        assertEquals(BedrockAgentException::class, e::class)
        assertEquals("what", e.message)
        assertEquals("SomethingNew", e.errorCode)
    }

    @Test
    fun anUnreadableErrorBodyKeepsTheParseFailureAsCause() {
        val e = assertFailsWith<BedrockAgentException> {
            // HTML is not JSON. The parse failure must become the cause, errorCode must stay null,
            // and the request id must still be taken from the header.
            DeleteResourcePolicyOperationDeserializer().read(500, "<html>oops</html>", "X-Amzn-RequestId" to "req-2")
        }
        assertEquals(BedrockAgentException::class, e::class)
        assertIs<DeserializationException>(e.cause)
        assertNull(e.errorCode)
        assertEquals("req-2", e.requestId)
    }

    @Test
    fun aValidationExceptionCarriesItsFields() {
        val body = """{"message":"bad","fieldList":[{"name":"a","message":"too long"},{"name":"b","message":"missing"}]}"""
        val e = assertFailsWith<ValidationException> {
            PutResourcePolicyOperationDeserializer().read(400, body, "X-Amzn-ErrorType" to "ValidationException")
        }
        assertEquals("bad", e.message)
        // fieldList entries must be read in body order, each with its name and message.
        assertEquals(listOf("a" to "too long", "b" to "missing"), e.fieldList?.map { it.name to it.message })
    }
}
