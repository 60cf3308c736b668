/*
 * Checks the agent operations: the UpdateAgent request and response, the agent version documents
 * read straight from JSON, and how empty lists, unknown enum values and a missing agentId are
 * handled. Response tests parse literal bodies with read and compare members. Document tests build
 * a JsonDeserializer over the UTF-8 bytes and call the document deserializer directly.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AgentCollaboration
import aws.sdk.kotlin.services.bedrockagent.model.AgentStatus
import aws.sdk.kotlin.services.bedrockagent.model.ConflictException
import aws.sdk.kotlin.services.bedrockagent.model.CustomOrchestration
import aws.sdk.kotlin.services.bedrockagent.model.GuardrailConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.MemoryConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.OrchestrationExecutor
import aws.sdk.kotlin.services.bedrockagent.model.OrchestrationType
import aws.sdk.kotlin.services.bedrockagent.model.PromptOverrideConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.bedrockagent.model.SessionSummaryConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class AgentOperationsTest {
    @Test
    fun updateAgentRequestIsAPutOnTheAgentWithItsSettingsInTheBody() {
        val request = UpdateAgentOperationSerializer().serialize(ExecutionContext(), UpdateAgentRequest {
            // The space in agentId is encoded as %20 in the path, and agentId never appears in the
            // body.
            agentId = "A 1"
            agentName = "helper"
            agentCollaboration = AgentCollaboration.fromValue("SUPERVISOR")
            agentResourceRoleArn = "arn:role"
            customOrchestration = CustomOrchestration { orchestrationExecutor = OrchestrationExecutor.Lambda("arn:fn") }
            foundationModel = "m-1"
            guardrailConfiguration = GuardrailConfiguration { }
            // The Kotlin member idleSessionTtlInSeconds is written under the JSON name
            // idleSessionTTLInSeconds, as the expected body shows.
            idleSessionTtlInSeconds = 600
            memoryConfiguration = MemoryConfiguration { sessionSummaryConfiguration = SessionSummaryConfiguration { maxRecentSessions = 5 } }
            orchestrationType = OrchestrationType.fromValue("CUSTOM_ORCHESTRATION")
            promptOverrideConfiguration = PromptOverrideConfiguration { }
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/agents/A%201", request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        // The keys appear in a fixed order, and the OrchestrationExecutor.Lambda case is written
        // as an object with a single lambda key.
        assertEquals(
            """{"agentCollaboration":"SUPERVISOR","agentName":"helper","agentResourceRoleArn":"arn:role",""" +
                """"customOrchestration":{"orchestrationExecutor":{"lambda":"arn:fn"}},"foundationModel":"m-1","guardrailConfiguration":{},""" +
                """"idleSessionTTLInSeconds":600,"memoryConfiguration":{"sessionSummaryConfiguration":{"maxRecentSessions":5}},""" +
                """"orchestrationType":"CUSTOM_ORCHESTRATION","promptOverrideConfiguration":{}}""",
            request.bodyText,
        )
    }

    @Test
    fun updateAgentResponseIsReadWithTheAgentAndItsErrorsAreTyped() {
        // The body mixes known members with unknown content in promptOverrideConfiguration and a
        // future member inside agent, and the read must skip these without error.
        val body = """{"agent":{"agentId":"A1","agentName":"helper","agentStatus":"PREPARED","agentCollaboration":"DISABLED",""" +
            """"orchestrationType":"DEFAULT","createdAt":"2024-05-01T10:00:00Z","preparedAt":"2024-05-01T10:00:00.5Z","updatedAt":"2024-05-02T10:00:00Z",""" +
            """"idleSessionTTLInSeconds":600,"failureReasons":["bad role"],"recommendedActions":["fix it","retry"],"guardrailConfiguration":{"id":"g"},""" +
            """"memoryConfiguration":{"sessionSummaryConfiguration":{"maxRecentSessions":5}},"promptOverrideConfiguration":{"x":[1]},""" +
            """"customOrchestration":{"orchestrationExecutor":{"lambda":"arn:fn"}},"future":{}}}"""
        // 202 is a success status, so the body is parsed rather than treated as an error.
        val agent = assertNotNull(UpdateAgentOperationDeserializer().read(202, body).agent)
        assertEquals("A1" to "helper", agent.agentId to agent.agentName)
        assertEquals(AgentStatus.fromValue("PREPARED"), agent.agentStatus)
        assertEquals("DISABLED", agent.agentCollaboration?.value)
        assertEquals("DEFAULT", agent.orchestrationType?.value)
        assertEquals(Instant.fromEpochSeconds(1714557600), agent.createdAt)
        // A fractional second of .5 reads as the same instant as .500.
        assertEquals(Instant.fromIso8601("2024-05-01T10:00:00.500Z"), agent.preparedAt)
        assertEquals(Instant.fromIso8601("2024-05-02T10:00:00Z"), agent.updatedAt)
        assertEquals(600, agent.idleSessionTtlInSeconds)
        assertEquals(listOf("bad role"), agent.failureReasons)
        assertEquals(listOf("fix it", "retry"), agent.recommendedActions)
        // Only presence is checked here; the inner content of these two members is not inspected.
        assertNotNull(agent.guardrailConfiguration)
        assertNotNull(agent.promptOverrideConfiguration)
        assertEquals(5, agent.memoryConfiguration?.sessionSummaryConfiguration?.maxRecentSessions)
        assertEquals(OrchestrationExecutor.Lambda("arn:fn"), agent.customOrchestration?.orchestrationExecutor)

        assertFailsWith<ConflictException> {
            // The typed error is chosen from the header; the body's message does not select it.
            UpdateAgentOperationDeserializer().read(409, """{"message":"busy"}""", "X-Amzn-ErrorType" to "ConflictException")
        }
        assertFailsWith<ServiceQuotaExceededException> {
            // The exception type follows the body's code member, here with status 402.
            UpdateAgentOperationDeserializer().read(402, """{"code":"ServiceQuotaExceededException"}""")
        }
    }

    @Test
    fun theAgentVersionDocumentsAreRead() {
        // The document deserializer is called directly on a JsonDeserializer over the body bytes,
        // with no HTTP response involved.
        val version = deserializeAgentVersionDocument(JsonDeserializer(
            ("""{"agentId":"A1","version":"2","agentStatus":"PREPARED","agentCollaboration":"DISABLED","createdAt":"2024-05-01T10:00:00Z",""" +
                """"recommendedActions":[],"guardrailConfiguration":{},"memoryConfiguration":{"sessionSummaryConfiguration":{}},""" +
                """"promptOverrideConfiguration":{},"future":1}""").encodeToByteArray(),
        ))
        assertEquals("A1" to "2", version.agentId to version.version)
        assertEquals("PREPARED", version.agentStatus?.value)
        assertEquals("DISABLED", version.agentCollaboration?.value)
        assertEquals(Instant.fromEpochSeconds(1714557600), version.createdAt)
        assertNotNull(version.guardrailConfiguration)
        // An empty sessionSummaryConfiguration object still parses and leaves maxRecentSessions
        // null.
        assertNull(version.memoryConfiguration?.sessionSummaryConfiguration?.maxRecentSessions)
        assertNotNull(version.promptOverrideConfiguration)

        // The summary document is read the same way; FAILED maps to an agentStatus whose value is
        // the raw text.
        val summary = deserializeAgentVersionSummaryDocument(JsonDeserializer(
            """{"agentName":"helper","agentVersion":"2","agentStatus":"FAILED","updatedAt":"2024-05-02T10:00:00Z","guardrailConfiguration":{}}""".encodeToByteArray(),
        ))
        assertEquals("helper" to "2", summary.agentName to summary.agentVersion)
        assertEquals("FAILED", summary.agentStatus?.value)
        assertEquals(Instant.fromIso8601("2024-05-02T10:00:00Z"), summary.updatedAt)
        assertNotNull(summary.guardrailConfiguration)
    }

    @Test
    fun anEmptyFailureReasonsArrayGivesAnEmptyListAndAMissingOneLeavesItUnset() {
        // An empty array yields an empty list, while recommendedActions, which is absent from the
        // body, stays null.
        val agent = UpdateAgentOperationDeserializer().read(200, """{"agent":{"failureReasons":[]}}""").agent!!
        assertEquals(emptyList(), agent.failureReasons)
        assertNull(agent.recommendedActions)
        val version = deserializeAgentVersionDocument(JsonDeserializer("""{"failureReasons":[]}""".encodeToByteArray()))
        assertEquals(emptyList(), version.failureReasons)
        // An empty object leaves failureReasons null, which tells an absent list apart from an
        // empty one.
        assertNull(deserializeAgentVersionDocument(JsonDeserializer("{}".encodeToByteArray())).failureReasons)
    }

    @Test
    fun anUnknownStatusIsKeptInSdkUnknown() {
        val agent = UpdateAgentOperationDeserializer().read(200, """{"agent":{"agentStatus":"BRAND_NEW"}}""").agent!!
        // A status outside the known values is kept with its raw text in SdkUnknown instead of
        // failing the read.
        assertEquals(AgentStatus.SdkUnknown("BRAND_NEW"), agent.agentStatus)
    }

    @Test
    fun aNullAgentIdIsRefusedBeforeTheRequestIsBuilt() {
        // The missing agentId is refused before any request is returned, and the message names the
        // field as a path label.
        val error = assertFailsWith<IllegalArgumentException> {
            UpdateAgentOperationSerializer().serialize(ExecutionContext(), UpdateAgentRequest { agentName = "helper" })
        }
        assertEquals("agentId is bound to the URI and must not be null", error.message)
    }
}
