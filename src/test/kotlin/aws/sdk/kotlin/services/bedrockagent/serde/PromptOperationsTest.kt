/*
 * Exercises the generated serializers and deserializers for the prompt operations. Requests are
 * built from model builders and checked for HTTP method, encoded path, query and exact body text,
 * so member order and empty-object output are part of what is asserted. Responses are read from
 * hand-written JSON with a status code and optional header pairs, and error statuses must come
 * back as typed exceptions. Later tests cover union members the client does not recognize, enum
 * values outside the known set, required members missing from the body, and null elements inside
 * typed lists.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AutoToolChoice
import aws.sdk.kotlin.services.bedrockagent.model.CachePointBlock
import aws.sdk.kotlin.services.bedrockagent.model.CachePointType
import aws.sdk.kotlin.services.bedrockagent.model.ChatPromptTemplateConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.CreatePromptRequest
import aws.sdk.kotlin.services.bedrockagent.model.CreatePromptVersionRequest
import aws.sdk.kotlin.services.bedrockagent.model.DeletePromptRequest
import aws.sdk.kotlin.services.bedrockagent.model.PromptAgentResource
import aws.sdk.kotlin.services.bedrockagent.model.PromptGenAiResource
import aws.sdk.kotlin.services.bedrockagent.model.PromptInferenceConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PromptInputVariable
import aws.sdk.kotlin.services.bedrockagent.model.PromptMetadataEntry
import aws.sdk.kotlin.services.bedrockagent.model.PromptModelInferenceConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PromptTemplateType
import aws.sdk.kotlin.services.bedrockagent.model.PromptVariant
import aws.sdk.kotlin.services.bedrockagent.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockagent.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.bedrockagent.model.SystemContentBlock
import aws.sdk.kotlin.services.bedrockagent.model.TextPromptTemplateConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.ToolChoice
import aws.sdk.kotlin.services.bedrockagent.model.ToolConfiguration
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertSame
import kotlin.test.assertTrue

class PromptOperationsTest {
    /**
     * Shared text-template variant for the version and update response tests. Its
     * additionalModelRequestFields list holds a number, a string and a JSON null, and that null
     * must be kept when read because document values are free-form, unlike typed lists, which
     * refuse nulls in aNullListElementIsRefused.
     */
    private val variantJson = """{"name":"v1","templateType":"TEXT","templateConfiguration":{"text":{}},"modelId":"m-1",""" +
        """"inferenceConfiguration":{"text":{}},"metadata":[{}],"additionalModelRequestFields":{"k":[1,"a",null]},"genAiResource":{"agent":{}}}"""

    @Test
    fun createPromptRequestIsAPostWithTheVariantsInItsBody() {
        // A fresh, empty ExecutionContext is enough here, so the serializer builds the whole
        // request without any client state.
        val request = CreatePromptOperationSerializer().serialize(ExecutionContext(), CreatePromptRequest {
            name = "p"
            description = "d"
            defaultVariant = "v1"
            variants = listOf(PromptVariant {
                name = "v1"
                templateType = PromptTemplateType.fromValue("TEXT")
                // Empty builders for union values serialize as an empty object under the member
                // key, for example {"text":{}}, which is what the expected body requires.
                templateConfiguration = PromptTemplateConfiguration.Text(TextPromptTemplateConfiguration { })
                modelId = "m-1"
                inferenceConfiguration = PromptInferenceConfiguration.Text(PromptModelInferenceConfiguration { })
                // A metadata entry with no members still yields one element, written as [{}].
                metadata = listOf(PromptMetadataEntry { })
                additionalModelRequestFields = Document.Map(mapOf("k" to Document.List(listOf(Document.Number(1), Document.String("a"), null))))
                genAiResource = PromptGenAiResource.Agent(PromptAgentResource { })
            })
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/prompts", request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        // Compared as exact text, so output order matters: top-level members come out as
        // defaultVariant, description, name, variants, which is not the order they were set in. No
        // clientToken is written for this request, unlike the version request tested below.
        assertEquals(
            """{"defaultVariant":"v1","description":"d","name":"p","variants":[{"name":"v1","templateType":"TEXT","templateConfiguration":{"text":{}},""" +
                """"modelId":"m-1","inferenceConfiguration":{"text":{}},"metadata":[{}],"additionalModelRequestFields":{"k":[1,"a",null]},"genAiResource":{"agent":{}}}]}""",
            request.bodyText,
        )
    }

    @Test
    fun createPromptResponseIsReadWithItsVariantsAndTimestamps() {
        // Two timestamps with different precision and a chat template whose nested unions,
        // cachePoint and auto, are each given as a single-key object.
        val body = """{"id":"P1","arn":"arn:p","name":"p","version":"DRAFT","createdAt":"2024-05-01T10:00:00Z","updatedAt":"2024-05-02T10:00:00.5Z",""" +
            """"variants":[{"name":"chat","templateType":"CHAT","templateConfiguration":{"chat":{"inputVariables":[{"name":"topic"}],""" +
            """"messages":[{"role":"user"}],"system":[{"cachePoint":{"type":"default"}}],"toolConfiguration":{"toolChoice":{"auto":{}}}}}}]}"""
        // read takes the status code and body text; 201 is read as a success here.
        val response = CreatePromptOperationDeserializer().read(201, body)
        assertEquals("P1", response.id)
        assertEquals("DRAFT", response.version)
        // The whole-second createdAt must parse to exactly the epoch-seconds Instant. The
        // updatedAt fraction ".5" must parse to the same instant as ".500".
        assertEquals(Instant.fromEpochSeconds(1714557600), response.createdAt)
        assertEquals(Instant.fromIso8601("2024-05-02T10:00:00.500Z"), response.updatedAt)
        val variant = response.variants!!.single()
        assertEquals("chat", variant.name)
        // templateType.value gives back the wire string of the enum.
        assertEquals("CHAT", variant.templateType.value)
        // assertIs returns the cast union, and .value is the wrapped
        // ChatPromptTemplateConfiguration.
        val chat = assertIs<PromptTemplateConfiguration.Chat>(variant.templateConfiguration).value
        assertEquals(listOf("topic"), chat.inputVariables?.map { it.name })
        assertEquals(1, chat.messages?.size)
        assertEquals(CachePointType.fromValue("default"), assertIs<SystemContentBlock.CachePoint>(chat.system?.single()).value.type)
        // The empty object in {"auto":{}} is still enough to select the Auto member.
        assertIs<ToolChoice.Auto>(chat.toolConfiguration?.toolChoice)
    }

    @Test
    fun aChatTemplateIsWrittenBackAsItWasRead() {
        val chat = ChatPromptTemplateConfiguration {
            inputVariables = listOf(PromptInputVariable { name = "topic" })
            system = listOf(SystemContentBlock.CachePoint(CachePointBlock { type = CachePointType.fromValue("default") }))
            toolConfiguration = ToolConfiguration { toolChoice = ToolChoice.Auto(AutoToolChoice { }) }
        }
        val request = CreatePromptOperationSerializer().serialize(ExecutionContext(), CreatePromptRequest {
            variants = listOf(PromptVariant {
                name = "c"
                templateType = PromptTemplateType.fromValue("CHAT")
                templateConfiguration = PromptTemplateConfiguration.Chat(chat)
            })
        })
        // Writing uses the same JSON shape the response test reads. Unset messages are omitted,
        // and the remaining chat members follow the order inputVariables, system,
        // toolConfiguration.
        assertEquals(
            """{"variants":[{"name":"c","templateType":"CHAT","templateConfiguration":{"chat":{"inputVariables":[{"name":"topic"}],""" +
                """"system":[{"cachePoint":{"type":"default"}}],"toolConfiguration":{"toolChoice":{"auto":{}}}}}}]}""",
            request.bodyText,
        )
    }

    @Test
    fun createPromptVersionRequestGeneratesAClientTokenWhereNoneIsGiven() {
        val request = CreatePromptVersionOperationSerializer().serialize(ExecutionContext(), CreatePromptVersionRequest {
            // The space in the identifier must appear as %20 in the path.
            promptIdentifier = "P 1"
            tags = mapOf("team" to "a")
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/prompts/P%201/versions", request.url.path.encoded)
        // No token was given, so one is generated. It must be 36 characters of lowercase hex and
        // hyphens, the length of a UUID in its usual text form, and it must come before tags in
        // the body.
        val body = Regex("""\{"clientToken":"([0-9a-f-]{36})","tags":\{"team":"a"}}""").matchEntire(request.bodyText!!)
        // The body text is passed as the failure message, so a mismatch shows what was actually
        // written.
        assertTrue(body != null, request.bodyText)
    }

    @Test
    fun aGivenClientTokenIsKept() {
        val request = CreatePromptVersionOperationSerializer().serialize(ExecutionContext(), CreatePromptVersionRequest {
            promptIdentifier = "P1"
            // A supplied token is written unchanged in place of a generated one.
            clientToken = "tok"
            description = "first"
        })
        assertEquals("""{"clientToken":"tok","description":"first"}""", request.bodyText)
    }

    @Test
    fun createPromptVersionResponseIsRead() {
        val response = CreatePromptVersionOperationDeserializer().read(201, """{"id":"P1","version":"1","variants":[$variantJson]}""")
        assertEquals("1", response.version)
        val variant = response.variants!!.single()
        assertEquals("m-1", variant.modelId)
        assertIs<PromptTemplateConfiguration.Text>(variant.templateConfiguration)
        assertIs<PromptInferenceConfiguration.Text>(variant.inferenceConfiguration)
        assertIs<PromptGenAiResource.Agent>(variant.genAiResource)
        assertEquals(1, variant.metadata?.size)
        // Document values compare by value, so this checks that the null list element survives
        // reading.
        assertEquals(Document.Map(mapOf("k" to Document.List(listOf(Document.Number(1), Document.String("a"), null)))), variant.additionalModelRequestFields)
    }

    @Test
    fun deletePromptIsADeleteWithTheVersionInTheQuery() {
        val request = DeletePromptOperationSerializer().serialize(ExecutionContext(), DeletePromptRequest {
            promptIdentifier = "P1"
            promptVersion = "2"
        })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/prompts/P1", request.url.path.encoded)
        // promptVersion must go into the query string, not the path or the body.
        assertEquals("promptVersion=2", request.url.parameters.encoded)
        val response = DeletePromptOperationDeserializer().read(200, """{"id":"P1","version":"2"}""")
        assertEquals("P1" to "2", response.id to response.version)
    }

    @Test
    fun updatePromptResponseIsReadAndItsErrorsAreTyped() {
        val response = UpdatePromptOperationDeserializer().read(200, """{"id":"P1","name":"renamed","variants":[$variantJson]}""")
        assertEquals("renamed", response.name)
        assertEquals("v1", response.variants?.single()?.name)

        assertFailsWith<ServiceQuotaExceededException> {
            // The third argument is a header pair. Here the exception type is named by
            // X-Amzn-ErrorType, and the body carries only the message.
            UpdatePromptOperationDeserializer().read(402, """{"message":"quota"}""", "X-Amzn-ErrorType" to "ServiceQuotaExceededException")
        }
        // With no header, the code field in the body names the error. The check is repeated for
        // the version and create deserializers.
        assertFailsWith<ResourceNotFoundException> {
            CreatePromptVersionOperationDeserializer().read(404, """{"code":"ResourceNotFoundException"}""")
        }
        assertFailsWith<ServiceQuotaExceededException> {
            CreatePromptOperationDeserializer().read(402, """{"code":"ServiceQuotaExceededException"}""")
        }
    }

    @Test
    fun unionsKeepUnknownMembersAndRefuseEmptyObjects() {
        // Each union holds only keys the client does not recognize. The __type key inside
        // templateConfiguration must not be taken as the member.
        val unknown = """{"variants":[{"name":"v","templateType":"X","templateConfiguration":{"__type":"t","future":{}},""" +
            """"inferenceConfiguration":{"future":1},"genAiResource":{"future":"x"}}]}"""
        val variant = CreatePromptOperationDeserializer().read(200, unknown).variants!!.single()
        // assertSame: an unrecognized member maps to the single SdkUnknown object of each union.
        assertSame(PromptTemplateConfiguration.SdkUnknown, variant.templateConfiguration)
        assertSame(PromptInferenceConfiguration.SdkUnknown, variant.inferenceConfiguration)
        assertSame(PromptGenAiResource.SdkUnknown, variant.genAiResource)
        // An SdkUnknown union cannot be written, so such a variant fails with
        // SerializationException when it is sent back.
        assertFailsWith<SerializationException> {
            CreatePromptOperationSerializer().serialize(ExecutionContext(), CreatePromptRequest { variants = listOf(variant) })
        }

        // An object whose only key is __type has no member at all. It must be refused for each of
        // the three unions, unlike the object above with an unrecognized member.
        for (member in listOf("templateConfiguration", "inferenceConfiguration", "genAiResource")) {
            assertFailsWith<DeserializationException>(member) {
                CreatePromptOperationDeserializer().read(200, """{"variants":[{"$member":{"__type":"t"}}]}""")
            }
        }
    }

    @Test
    fun anUnknownEnumValueIsKeptAndMissingRequiredMembersAreFilled() {
        // Two variants: one with a template type outside the known set, and one empty object.
        val variant = CreatePromptOperationDeserializer().read(200, """{"variants":[{"templateType":"BRAND_NEW"},{}]}""").variants!!
        assertEquals(PromptTemplateType.SdkUnknown("BRAND_NEW"), variant[0].templateType)
        // Required members missing from the body are filled in rather than refused. name becomes
        // the empty string, and templateType becomes SdkUnknown holding "no value provided".
        assertEquals("", variant[1].name)
        assertEquals(PromptTemplateType.SdkUnknown("no value provided"), variant[1].templateType)
    }

    @Test
    fun aNullListElementIsRefused() {
        // A null element is refused at three depths: the top-level variants list, metadata inside
        // a variant, and messages inside a chat template.
        for (body in listOf("""{"variants":[null]}""", """{"variants":[{"metadata":[null]}]}""", """{"variants":[{"templateConfiguration":{"chat":{"messages":[null]}}}]}""")) {
            assertFailsWith<DeserializationException>(body) { CreatePromptOperationDeserializer().read(200, body) }
        }
    }
}
