/*
 * Tests the serde for ingesting and deleting knowledge-base documents. The ingest helper fixes the
 * two path labels and takes the documents and an optional client token. The tests check the HTTP
 * method, the percent-encoded path, the content type and the exact JSON body. When no token is
 * given, a generated clientToken leads the body, so it is matched with a regular expression
 * instead of compared literally. The deserializers read 202 responses into document details, turn
 * error statuses into typed exceptions chosen from a header or a body "code" field, and refuse
 * null elements in a detail list.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AccessDeniedException
import aws.sdk.kotlin.services.bedrockagent.model.ByteContentDoc
import aws.sdk.kotlin.services.bedrockagent.model.ContentDataSourceType
import aws.sdk.kotlin.services.bedrockagent.model.CustomContent
import aws.sdk.kotlin.services.bedrockagent.model.CustomDocumentIdentifier
import aws.sdk.kotlin.services.bedrockagent.model.CustomS3Location
import aws.sdk.kotlin.services.bedrockagent.model.CustomSourceType
import aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseDocumentsRequest
import aws.sdk.kotlin.services.bedrockagent.model.DocumentAccessControlEntry
import aws.sdk.kotlin.services.bedrockagent.model.DocumentContent
import aws.sdk.kotlin.services.bedrockagent.model.DocumentIdentifier
import aws.sdk.kotlin.services.bedrockagent.model.DocumentMetadata
import aws.sdk.kotlin.services.bedrockagent.model.DocumentStatus
import aws.sdk.kotlin.services.bedrockagent.model.IngestKnowledgeBaseDocumentsRequest
import aws.sdk.kotlin.services.bedrockagent.model.InlineContent
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseDocument
import aws.sdk.kotlin.services.bedrockagent.model.MetadataAttribute
import aws.sdk.kotlin.services.bedrockagent.model.MetadataAttributeValue
import aws.sdk.kotlin.services.bedrockagent.model.MetadataSourceType
import aws.sdk.kotlin.services.bedrockagent.model.MetadataValueType
import aws.sdk.kotlin.services.bedrockagent.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class KnowledgeBaseDocumentOperationsTest {
    /**
     * The space in "KB 1" checks that the path label is encoded as %20. The token defaults to null
     * so that the serializer's own token generation is exercised.
     */
    private fun ingest(vararg documents: KnowledgeBaseDocument, token: String? = null) =
        IngestKnowledgeBaseDocumentsOperationSerializer().serialize(ExecutionContext(), IngestKnowledgeBaseDocumentsRequest {
            knowledgeBaseId = "KB 1"
            dataSourceId = "DS1"
            clientToken = token
            this.documents = documents.toList()
        })

    /**
     * Sets the attribute key and the value type from its wire string, then runs block inside the
     * value builder so each caller fills only the field that matches the type.
     */
    private fun attribute(key: String, type: String, block: MetadataAttributeValue.Builder.() -> Unit) = MetadataAttribute {
        this.key = key
        value = MetadataAttributeValue {
            this.type = MetadataValueType.fromValue(type)
            block()
        }
    }

    @Test
    fun ingestRequestIsAPutWithByteTextAndS3DocumentsAndAGeneratedClientToken() {
        val inline = KnowledgeBaseDocument {
            content = DocumentContent {
                dataSourceType = ContentDataSourceType.fromValue("CUSTOM")
                // The custom { } call is the nested builder form for the custom content member.
                custom {
                    customDocumentIdentifier = CustomDocumentIdentifier { id = "doc-1" }
                    sourceType = CustomSourceType.fromValue("IN_LINE")
                    // The raw bytes are written as a base64 string under "data" in the expected
                    // body.
                    inlineContent = InlineContent { byteContent = ByteContentDoc { mimeType = "text/plain"; data = "hi".encodeToByteArray() } }
                }
            }
            metadata = DocumentMetadata {
                type = MetadataSourceType.InLine
                inlineAttributes = listOf(attribute("team", "STRING") { stringValue = "a" })
            }
        }
        val customS3 = KnowledgeBaseDocument {
            content = DocumentContent {
                dataSourceType = ContentDataSourceType.fromValue("CUSTOM")
                // An empty CustomS3Location is still written as {} rather than omitted.
                custom { sourceType = CustomSourceType.fromValue("S3_LOCATION"); s3Location = CustomS3Location { } }
            }
        }
        val s3 = KnowledgeBaseDocument {
            content = DocumentContent { dataSourceType = ContentDataSourceType.fromValue("S3"); s3 { } }
            metadata = DocumentMetadata {
                type = MetadataSourceType.fromValue("S3_LOCATION")
                s3Location { }
                // A list holding one empty entry is written as [{}].
                accessControlList = listOf(DocumentAccessControlEntry { })
            }
        }
        val request = ingest(inline, customS3, s3)
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/knowledgebases/KB%201/datasources/DS1/documents", request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        // The expected text after the token. Key order differs by shape: in custom content,
        // customDocumentIdentifier, sourceType and inlineContent come first, and "custom" is
        // written before dataSourceType while "s3" is written after it. These strings must follow
        // the order the serializer writes.
        val documents = """"documents":[""" +
            """{"content":{"custom":{"customDocumentIdentifier":{"id":"doc-1"},"sourceType":"IN_LINE","inlineContent":{"byteContent":{"mimeType":"text/plain","data":"aGk="}}},""" +
            """"dataSourceType":"CUSTOM"},"metadata":{"inlineAttributes":[{"key":"team","value":{"type":"STRING","stringValue":"a"}}],"type":"IN_LINE"}},""" +
            """{"content":{"custom":{"sourceType":"S3_LOCATION","s3Location":{}},"dataSourceType":"CUSTOM"}},""" +
            """{"content":{"dataSourceType":"S3","s3":{}},"metadata":{"accessControlList":[{}],"s3Location":{},"type":"S3_LOCATION"}}]}"""
        // The generated token differs on each call, so the pattern accepts any 36 characters of
        // lowercase hex digits and dashes and captures everything after the token's comma for
        // exact comparison.
        val body = Regex("""\{"clientToken":"[0-9a-f-]{36}",(.*)""").matchEntire(request.bodyText!!)
        // Passing the body as the message shows the actual text when the pattern does not match.
        assertTrue(body != null, request.bodyText)
        assertEquals(documents, body.groupValues[1])
    }

    @Test
    fun aGivenClientTokenIsKept() {
        // A token that is given is written verbatim, and an empty document list is still written
        // as [] rather than dropped.
        assertEquals("""{"clientToken":"tok","documents":[]}""", ingest(token = "tok").bodyText)
    }

    @Test
    fun aMetadataAttributeValueOfEachKindIsWrittenAsItsJsonType() {
        val request = ingest(KnowledgeBaseDocument {
            metadata = DocumentMetadata {
                type = MetadataSourceType.InLine
                inlineAttributes = listOf(
                    attribute("n", "NUMBER") { numberValue = 5.0 },
                    attribute("b", "BOOLEAN") { booleanValue = true },
                    attribute("s", "STRING") { stringValue = "x" },
                    attribute("l", "STRING_LIST") { stringListValue = listOf("x", "y") },
                )
            }
        }, token = "tok")
        // Each value kind is written as its JSON type: a number as 5.0, a boolean as true, a
        // string in quotes, and a string list as an array. The "type" key comes before the value
        // in every case.
        assertEquals(
            """{"clientToken":"tok","documents":[{"metadata":{"inlineAttributes":[{"key":"n","value":{"type":"NUMBER","numberValue":5.0}},""" +
                """{"key":"b","value":{"type":"BOOLEAN","booleanValue":true}},{"key":"s","value":{"type":"STRING","stringValue":"x"}},""" +
                """{"key":"l","value":{"type":"STRING_LIST","stringListValue":["x","y"]}}],"type":"IN_LINE"}}]}""",
            request.bodyText,
        )
    }

    @Test
    fun ingestResponseIsReadWithTheDocumentDetails() {
        val body = """{"documentDetails":[{"knowledgeBaseId":"KB1","dataSourceId":"DS1","status":"STARTING","statusReason":"queued",""" +
            """"updatedAt":"2024-05-01T10:00:00Z","identifier":{"dataSourceType":"CUSTOM","custom":{"id":"doc-1"},"s3":{"uri":"s3://b/k"}},"extra":1}]}"""
        val detail = IngestKnowledgeBaseDocumentsOperationDeserializer().read(202, body).documentDetails!!.single()
        assertEquals("KB1" to "DS1", detail.knowledgeBaseId to detail.dataSourceId)
        // The status compares equal to an enum built from the same wire string.
        assertEquals(DocumentStatus.fromValue("STARTING"), detail.status)
        assertEquals("queued", detail.statusReason)
        assertEquals(Instant.fromEpochSeconds(1714557600), detail.updatedAt)
        val identifier = detail.identifier!!
        assertEquals(ContentDataSourceType.fromValue("CUSTOM"), identifier.dataSourceType)
        assertEquals("doc-1", identifier.custom?.id)
        assertTrue(identifier.s3 != null)
    }

    @Test
    fun deleteRequestIsAPostOnTheDeleteDocumentsPathWithTheIdentifiers() {
        val request = DeleteKnowledgeBaseDocumentsOperationSerializer().serialize(ExecutionContext(), DeleteKnowledgeBaseDocumentsRequest {
            knowledgeBaseId = "KB1"
            // The slash in "DS/1" is encoded to %2F in the second path label.
            dataSourceId = "DS/1"
            documentIdentifiers = listOf(
                DocumentIdentifier { dataSourceType = ContentDataSourceType.fromValue("CUSTOM"); custom { id = "doc-1" } },
                DocumentIdentifier { dataSourceType = ContentDataSourceType.fromValue("S3"); s3 { } },
            )
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/knowledgebases/KB1/datasources/DS%2F1/documents/deleteDocuments", request.url.path.encoded)
        assertEquals(
            """{"documentIdentifiers":[{"custom":{"id":"doc-1"},"dataSourceType":"CUSTOM"},{"dataSourceType":"S3","s3":{}}]}""",
            request.bodyText,
        )
    }

    @Test
    fun deleteResponseIsReadWithStatusAndTimestamps() {
        // The first timestamp has a fractional second, and the second detail has no identifier,
        // which stays null.
        val body = """{"documentDetails":[{"status":"DELETING","updatedAt":"2024-05-02T10:00:00.5Z","identifier":{"dataSourceType":"S3"}},""" +
            """{"status":"DELETE_IN_PROGRESS","updatedAt":"2024-05-01T10:00:00Z"}]}"""
        val details = DeleteKnowledgeBaseDocumentsOperationDeserializer().read(202, body).documentDetails!!
        assertEquals(listOf("DELETING", "DELETE_IN_PROGRESS"), details.map { it.status?.value })
        // ".5Z" and ".500Z" must parse to the same instant, so fractional seconds are read by
        // value rather than as text.
        assertEquals(listOf(Instant.fromIso8601("2024-05-02T10:00:00.500Z"), Instant.fromEpochSeconds(1714557600)), details.map { it.updatedAt })
        assertEquals(ContentDataSourceType.fromValue("S3"), details[0].identifier?.dataSourceType)
    }

    @Test
    fun errorStatusesBecomeTypedExceptions() {
        assertFailsWith<ThrottlingException> {
            // On a 429 status, the error-type header chooses the exception.
            IngestKnowledgeBaseDocumentsOperationDeserializer().read(429, """{"message":"slow down"}""", "X-Amzn-ErrorType" to "ThrottlingException")
        }
        assertFailsWith<AccessDeniedException> {
            // No header is given, so AccessDeniedException is chosen from the "code" field in the
            // body.
            DeleteKnowledgeBaseDocumentsOperationDeserializer().read(403, """{"code":"AccessDeniedException"}""")
        }
    }

    @Test
    fun aNullElementInADetailListIsRefused() {
        // A null list element fails the whole read, whether it is the only element or follows a
        // valid object.
        assertFailsWith<DeserializationException> { IngestKnowledgeBaseDocumentsOperationDeserializer().read(202, """{"documentDetails":[null]}""") }
        assertFailsWith<DeserializationException> { DeleteKnowledgeBaseDocumentsOperationDeserializer().read(202, """{"documentDetails":[{},null]}""") }
    }
}
