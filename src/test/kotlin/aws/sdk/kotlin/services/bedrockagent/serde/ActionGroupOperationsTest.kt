/*
 * Checks the serializers and deserializers of the action group operations against literal HTTP
 * requests and JSON bodies. Request tests inspect the method, the encoded path, the Content-Type
 * header and the exact body text. Response tests pass a status code, a body and optional header
 * pairs to read, then compare each parsed member. Further tests cover typed errors, unknown union
 * members, parameter details that make a round trip, and path labels left null.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ActionGroupExecutor
import aws.sdk.kotlin.services.bedrockagent.model.ActionGroupSignature
import aws.sdk.kotlin.services.bedrockagent.model.ActionGroupState
import aws.sdk.kotlin.services.bedrockagent.model.ApiSchema
import aws.sdk.kotlin.services.bedrockagent.model.ConflictException
import aws.sdk.kotlin.services.bedrockagent.model.FunctionSchema
import aws.sdk.kotlin.services.bedrockagent.model.GetAgentActionGroupRequest
import aws.sdk.kotlin.services.bedrockagent.model.ListAgentActionGroupsRequest
import aws.sdk.kotlin.services.bedrockagent.model.ParameterDetail
import aws.sdk.kotlin.services.bedrockagent.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockagent.model.Type
import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentActionGroupRequest
import aws.sdk.kotlin.services.bedrockagent.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertNull
import kotlin.test.assertSame

class ActionGroupOperationsTest {
    @Test
    fun getAgentActionGroupIsAGetOnTheActionGroupPath() {
        // The label values contain a space and a slash to show how each is percent-encoded in the
        // path.
        val request = GetAgentActionGroupOperationSerializer().serialize(ExecutionContext(), GetAgentActionGroupRequest {
            agentId = "A 1"
            agentVersion = "DRAFT"
            actionGroupId = "G/1"
        })
        assertEquals(HttpMethod.GET, request.method)
        // The space becomes %20 and the slash %2F, so "G/1" stays one path segment instead of
        // splitting into two.
        assertEquals("/agents/A%201/agentversions/DRAFT/actiongroups/G%2F1", request.url.path.encoded)
        // A GET carries no body, so the body must be the shared Empty instance.
        assertSame(HttpBody.Empty, request.body)
    }

    @Test
    fun getAgentActionGroupResponseIsReadWithItsSchemasAndExecutor() {
        // Besides the known members, the body has unknown content inside actionGroupExecutor and
        // inside the s3 schema, and the read must tolerate both.
        val body = """{"agentActionGroup":{"actionGroupId":"G1","actionGroupName":"weather","actionGroupState":"ENABLED","agentId":"A1",""" +
            """"agentVersion":"DRAFT","clientToken":"tok","description":"d","createdAt":"2024-05-01T10:00:00Z","updatedAt":"2024-05-02T10:00:00Z",""" +
            """"actionGroupExecutor":{"future":1},"apiSchema":{"s3":{"future":"x"}},""" +
            """"functionSchema":{"parameters":{"city":{"type":"string","required":true,"description":"where"}}},""" +
            """"parentActionSignature":"S1","parentActionGroupSignatureParams":{"k":"v"}}}"""
        val group = assertNotNull(GetAgentActionGroupOperationDeserializer().read(200, body).agentActionGroup)
        assertEquals(listOf("G1", "weather", "A1", "DRAFT", "tok", "d"), listOf(group.actionGroupId, group.actionGroupName, group.agentId, group.agentVersion, group.clientToken, group.description))
        assertEquals(ActionGroupState.fromValue("ENABLED"), group.actionGroupState)
        // 1714557600 is 2024-05-01T10:00:00Z: 1714521600 seconds reach midnight of that day, plus
        // 36000 for ten hours.
        assertEquals(Instant.fromEpochSeconds(1714557600), group.createdAt)
        // updatedAt is one day later: 1714557600 + 86400 = 1714644000.
        assertEquals(Instant.fromEpochSeconds(1714644000), group.updatedAt)
        assertNotNull(group.actionGroupExecutor)
        // Only the s3 key decides the union case; its unknown inner member does not stop apiSchema
        // from being an ApiSchema.S3.
        assertIs<ApiSchema.S3>(group.apiSchema)
        assertEquals("where", group.functionSchema?.parameters?.get("city")?.description)
        assertEquals(ActionGroupSignature.fromValue("S1"), group.parentActionSignature)
        assertEquals(mapOf("k" to "v"), group.parentActionGroupSignatureParams)

        // A payload key instead selects ApiSchema.Payload, which holds the raw schema text.
        val payload = GetAgentActionGroupOperationDeserializer().read(200, """{"agentActionGroup":{"apiSchema":{"payload":"openapi: 3.0.0"}}}""")
        assertEquals(ApiSchema.Payload("openapi: 3.0.0"), payload.agentActionGroup?.apiSchema)
    }

    @Test
    fun listAgentActionGroupsIsAPostWithThePagingInItsBody() {
        val request = ListAgentActionGroupsOperationSerializer().serialize(ExecutionContext(), ListAgentActionGroupsRequest {
            agentId = "A1"
            agentVersion = "1"
            maxResults = 10
            nextToken = "t1"
        })
        // Although the operation only lists, it is a POST whose paging values travel in the JSON
        // body, not in the query string.
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/agents/A1/agentversions/1/actiongroups", request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        // The path labels agentId and agentVersion are absent from the body; only the paging
        // members are written.
        assertEquals("""{"maxResults":10,"nextToken":"t1"}""", request.bodyText)
    }

    @Test
    fun listAgentActionGroupsResponseIsReadWithSummariesAndNextToken() {
        // The second summary has only an id, so the list keeps entries whose other members are
        // unset.
        val body = """{"actionGroupSummaries":[{"actionGroupId":"G1","actionGroupName":"weather","actionGroupState":"DISABLED",""" +
            """"description":"d","updatedAt":"2024-05-02T10:00:00Z"},{"actionGroupId":"G2"}],"nextToken":"t2"}"""
        val response = ListAgentActionGroupsOperationDeserializer().read(200, body)
        assertEquals("t2", response.nextToken)
        assertEquals(listOf("G1", "G2"), response.actionGroupSummaries.map { it.actionGroupId })
        val first = response.actionGroupSummaries[0]
        assertEquals(listOf("weather", "d"), listOf(first.actionGroupName, first.description))
        assertEquals(ActionGroupState.fromValue("DISABLED"), first.actionGroupState)
        assertEquals(Instant.fromEpochSeconds(1714644000), first.updatedAt)
    }

    @Test
    fun updateAgentActionGroupIsAPutWithItsBody() {
        val request = UpdateAgentActionGroupOperationSerializer().serialize(ExecutionContext(), UpdateAgentActionGroupRequest {
            agentId = "A1"
            agentVersion = "DRAFT"
            actionGroupId = "G1"
            actionGroupName = "weather"
            actionGroupState = ActionGroupState.fromValue("ENABLED")
            actionGroupExecutor = ActionGroupExecutor { }
            apiSchema = ApiSchema.Payload("openapi: 3.0.0")
            description = "d"
            functionSchema = FunctionSchema { parameters = mapOf("city" to ParameterDetail { type = Type.fromValue("string"); required = true; description = "where" }) }
            parentActionGroupSignature = ActionGroupSignature.fromValue("S1")
            parentActionGroupSignatureParams = mapOf("k" to "v")
        })
        // The expected body has no agentId, agentVersion or actionGroupId because those are path
        // labels, and the empty actionGroupExecutor is written as {}.
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/agents/A1/agentversions/DRAFT/actiongroups/G1", request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        // This string fixes the exact key order the serializer writes, so reordering the writes
        // would fail the assertion.
        assertEquals(
            """{"actionGroupExecutor":{},"actionGroupName":"weather","actionGroupState":"ENABLED","apiSchema":{"payload":"openapi: 3.0.0"},""" +
                """"description":"d","functionSchema":{"parameters":{"city":{"description":"where","type":"string","required":true}}},""" +
                """"parentActionGroupSignature":"S1","parentActionGroupSignatureParams":{"k":"v"}}""",
            request.bodyText,
        )
    }

    @Test
    fun deleteAgentActionGroupResponseIsReadAndErrorsAreTyped() {
        // A 200 response to a delete must parse without throwing; its result is not inspected.
        DeleteAgentActionGroupOperationDeserializer().read(200, """{"agentId":"A1","actionGroupId":"G1"}""")
        assertFailsWith<ConflictException> {
            // Here the error type comes from the X-Amzn-ErrorType header, while the next two cases
            // carry it in the body's code member.
            DeleteAgentActionGroupOperationDeserializer().read(409, """{"message":"in use"}""", "X-Amzn-ErrorType" to "ConflictException")
        }
        assertFailsWith<ResourceNotFoundException> {
            GetAgentActionGroupOperationDeserializer().read(404, """{"code":"ResourceNotFoundException"}""")
        }
        assertFailsWith<ValidationException> {
            ListAgentActionGroupsOperationDeserializer().read(400, """{"code":"ValidationException"}""")
        }
    }

    @Test
    fun anApiSchemaWithAnUnknownMemberReadsAsSdkUnknownAndIsNotSentBack() {
        // The only key besides __type is unknown, so the union cannot be matched to a known case.
        val body = """{"agentActionGroup":{"apiSchema":{"__type":"t","future":{"a":1}}}}"""
        val schema = GetAgentActionGroupOperationDeserializer().read(200, body).agentActionGroup?.apiSchema
        // assertSame holds because SdkUnknown is a single object.
        assertSame(ApiSchema.SdkUnknown, schema)
        // Sending the unknown case back fails with SerializationException, so it cannot be written
        // into a request.
        assertFailsWith<SerializationException> {
            UpdateAgentActionGroupOperationSerializer().serialize(ExecutionContext(), UpdateAgentActionGroupRequest {
                agentId = "A1"
                agentVersion = "DRAFT"
                actionGroupId = "G1"
                apiSchema = schema
            })
        }
    }

    @Test
    fun parameterDetailsKeepTheirTypeAndRequiredFlag() {
        // days lists required before type, and unit has no required key; this tests both input
        // order and an absent flag.
        val functionSchema = """{"parameters":{"city":{"type":"string","required":true},"days":{"required":false,"type":"integer"},"unit":{"type":"string"}}}"""
        val read = GetAgentActionGroupOperationDeserializer().read(200, """{"agentActionGroup":{"functionSchema":$functionSchema}}""")
        val parameters = assertNotNull(read.agentActionGroup?.functionSchema?.parameters)
        assertEquals(Type.fromValue("integer"), parameters["days"]?.type)
        assertEquals(false, parameters["days"]?.required)
        // A missing required flag reads as null, not false.
        assertNull(parameters["unit"]?.required)

        val written = UpdateAgentActionGroupOperationSerializer().serialize(ExecutionContext(), UpdateAgentActionGroupRequest {
            agentId = "A1"
            agentVersion = "DRAFT"
            actionGroupId = "G1"
            this.functionSchema = read.agentActionGroup?.functionSchema
        })
        // The written body puts type before required for days, whatever the input order was, and
        // omits required for unit because null members are not written.
        assertEquals(
            """{"functionSchema":{"parameters":{"city":{"type":"string","required":true},"days":{"type":"integer","required":false},"unit":{"type":"string"}}}}""",
            written.bodyText,
        )

        val untyped = GetAgentActionGroupOperationDeserializer().read(200, """{"agentActionGroup":{"functionSchema":{"parameters":{"p":{}}}}}""")
        // A parameter with no type gets SdkUnknown("no value provided") instead of staying null.
        assertEquals(Type.SdkUnknown("no value provided"), untyped.agentActionGroup?.functionSchema?.parameters?.get("p")?.type)
    }

    @Test
    fun aNullLabelIsRefused() {
        // Each request lacks one path label (actionGroupId, agentId and agentVersion in turn), and
        // each missing label makes serialize throw IllegalArgumentException.
        assertFailsWith<IllegalArgumentException> {
            GetAgentActionGroupOperationSerializer().serialize(ExecutionContext(), GetAgentActionGroupRequest { agentId = "A1"; agentVersion = "1" })
        }
        assertFailsWith<IllegalArgumentException> {
            ListAgentActionGroupsOperationSerializer().serialize(ExecutionContext(), ListAgentActionGroupsRequest { agentVersion = "1" })
        }
        assertFailsWith<IllegalArgumentException> {
            UpdateAgentActionGroupOperationSerializer().serialize(ExecutionContext(), UpdateAgentActionGroupRequest { agentId = "A1"; actionGroupId = "G1" })
        }
    }
}
