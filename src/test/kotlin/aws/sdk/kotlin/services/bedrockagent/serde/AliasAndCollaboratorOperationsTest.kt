/*
 * Checks that the alias and collaborator operation serializers build the expected HTTP method,
 * percent-encoded path and JSON body, and that the matching deserializers turn a status code plus
 * JSON text into response objects or typed exceptions. Each request test fills a request with the
 * model's builder DSL and serializes it with a fresh ExecutionContext. It then inspects method,
 * encoded path, headers and bodyText, while response tests pass a status and body to read.
 * collaboratorJson and assertCollaborator are shared, so the associate, get and update
 * collaborator deserializers are all held to one payload and one set of expectations.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AccessDeniedException
import aws.sdk.kotlin.services.bedrockagent.model.AgentCollaborator
import aws.sdk.kotlin.services.bedrockagent.model.AgentDescriptor
import aws.sdk.kotlin.services.bedrockagent.model.ConflictException
import aws.sdk.kotlin.services.bedrockagent.model.GetAgentAliasRequest
import aws.sdk.kotlin.services.bedrockagent.model.GetAgentCollaboratorRequest
import aws.sdk.kotlin.services.bedrockagent.model.RelayConversationHistory
import aws.sdk.kotlin.services.bedrockagent.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockagent.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.bedrockagent.model.ThrottlingException
import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentCollaboratorRequest
import aws.sdk.kotlin.services.bedrockagent.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class AliasAndCollaboratorOperationsTest {
    /**
     * One full agentCollaborator payload reused by every collaborator read test; each value here
     * must stay in step with the literal that assertCollaborator checks it against.
     */
    private val collaboratorJson = """{"agentCollaborator":{"agentId":"A1","agentVersion":"DRAFT","collaboratorId":"C1","collaboratorName":"helper",""" +
        """"clientToken":"tok","collaborationInstruction":"assist","agentDescriptor":{"aliasArn":"arn:alias/1"},""" +
        """"relayConversationHistory":"RELAY_SETTING","createdAt":"2024-05-01T10:00:00Z","lastUpdatedAt":"2024-05-02T10:00:00Z"}}"""

    /**
     * assertNotNull smart-casts collaborator to non-null, so the direct field reads below need no
     * safe calls; only the nested agentDescriptor and relayConversationHistory still need ?. .
     */
    private fun assertCollaborator(collaborator: AgentCollaborator?) {
        assertNotNull(collaborator)
        assertEquals(listOf("A1", "DRAFT", "C1", "helper"), listOf(collaborator.agentId, collaborator.agentVersion, collaborator.collaboratorId, collaborator.collaboratorName))
        assertEquals("tok" to "assist", collaborator.clientToken to collaborator.collaborationInstruction)
        assertEquals("arn:alias/1", collaborator.agentDescriptor?.aliasArn)
        // Compares the wire string through value rather than a named constant, so the check holds
        // whichever variant RELAY_SETTING maps to.
        assertEquals("RELAY_SETTING", collaborator.relayConversationHistory?.value)
        // 1714557600 is the createdAt string as epoch seconds, and lastUpdatedAt is 1714557600 +
        // 86400 = 1714644000, so the two checks also prove each timestamp is parsed from its own
        // member.
        assertEquals(Instant.fromEpochSeconds(1714557600), collaborator.createdAt)
        assertEquals(Instant.fromEpochSeconds(1714644000), collaborator.lastUpdatedAt)
    }

    @Test
    fun getAgentAliasIsAGetOnTheAliasPathAndReadsTheAlias() {
        val request = GetAgentAliasOperationSerializer().serialize(ExecutionContext(), GetAgentAliasRequest {
            agentId = "A 1"
            agentAliasId = "AL/1"
        })
        assertEquals(HttpMethod.GET, request.method)
        // Labels are percent-encoded before being put in the path: the space in "A 1" becomes %20
        // and the slash in "AL/1" becomes %2F, so a slash inside an id cannot add a path segment.
        assertEquals("/agents/A%201/agentaliases/AL%2F1", request.url.path.encoded)
        // A GET sends no body at all, so bodyText is null rather than an empty JSON object.
        assertEquals(null, request.bodyText)

        // Unknown members, such as the routing items and the top-level extra, are skipped rather
        // than rejected; only the presence of agentAlias is asserted.
        val response = GetAgentAliasOperationDeserializer().read(200, """{"agentAlias":{"agentAliasId":"AL1","routing":[{"v":"1"}]},"extra":1}""")
        assertNotNull(response.agentAlias)
        // A non-2xx status whose body code names a modeled error makes read throw that exception
        // type.
        assertFailsWith<ResourceNotFoundException> {
            GetAgentAliasOperationDeserializer().read(404, """{"code":"ResourceNotFoundException"}""")
        }
    }

    @Test
    fun listAgentAliasesAndUpdateAgentAliasResponsesAreRead() {
        // The empty second object still yields a summary, so the size is 2, and the unknown nested
        // member in the first is skipped.
        val list = ListAgentAliasesOperationDeserializer().read(200, """{"agentAliasSummaries":[{"agentAliasId":"AL1","nested":{"a":[1]}},{}],"nextToken":"n2"}""")
        assertEquals(2, list.agentAliasSummaries.size)
        assertEquals("n2", list.nextToken)
        // A body without agentAliasSummaries reads as an empty list, not null.
        assertEquals(emptyList(), ListAgentAliasesOperationDeserializer().read(200, "{}").agentAliasSummaries)
        // A JSON null inside the list is not accepted as an element and fails even though the
        // status is 200.
        assertFailsWith<DeserializationException> {
            ListAgentAliasesOperationDeserializer().read(200, """{"agentAliasSummaries":[null]}""")
        }
        assertFailsWith<ThrottlingException> {
            ListAgentAliasesOperationDeserializer().read(429, """{"code":"ThrottlingException"}""")
        }

        // 202 takes the success path for UpdateAgentAlias, just as 200 does.
        assertNotNull(UpdateAgentAliasOperationDeserializer().read(202, """{"agentAlias":{"agentAliasName":"live"}}""").agentAlias)
        assertFailsWith<ConflictException> {
            UpdateAgentAliasOperationDeserializer().read(409, """{"code":"ConflictException"}""")
        }
    }

    @Test
    fun associateAndGetAgentCollaboratorResponsesReadTheCollaborator() {
        assertCollaborator(AssociateAgentCollaboratorOperationDeserializer().read(200, collaboratorJson).agentCollaborator)
        assertCollaborator(GetAgentCollaboratorOperationDeserializer().read(200, collaboratorJson).agentCollaborator)
        // Each error case pairs a 4xx status with a matching code, and read throws that modeled
        // exception.
        assertFailsWith<ServiceQuotaExceededException> {
            AssociateAgentCollaboratorOperationDeserializer().read(402, """{"code":"ServiceQuotaExceededException"}""")
        }
        assertFailsWith<AccessDeniedException> {
            GetAgentCollaboratorOperationDeserializer().read(403, """{"code":"AccessDeniedException"}""")
        }
    }

    @Test
    fun getAgentCollaboratorIsAGetOnTheCollaboratorPath() {
        val request = GetAgentCollaboratorOperationSerializer().serialize(ExecutionContext(), GetAgentCollaboratorRequest {
            agentId = "A1"
            agentVersion = "DRAFT"
            collaboratorId = "C/1"
        })
        assertEquals(HttpMethod.GET, request.method)
        // Segments follow the order agentId, agentVersion, collaboratorId; only collaboratorId
        // needs escaping here, with C/1 written as C%2F1.
        assertEquals("/agents/A1/agentversions/DRAFT/agentcollaborators/C%2F1", request.url.path.encoded)
        assertEquals(null, request.bodyText)
    }

    @Test
    fun updateAgentCollaboratorIsAPutWithItsBodyAndReadsTheCollaborator() {
        val request = UpdateAgentCollaboratorOperationSerializer().serialize(ExecutionContext(), UpdateAgentCollaboratorRequest {
            agentId = "A1"
            agentVersion = "DRAFT"
            collaboratorId = "C 1"
            agentDescriptor = AgentDescriptor { aliasArn = "arn:alias/1" }
            collaborationInstruction = "assist"
            collaboratorName = "helper"
            relayConversationHistory = RelayConversationHistory.fromValue("RELAY_SETTING")
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/agents/A1/agentversions/DRAFT/agentcollaborators/C%201", request.url.path.encoded)
        assertEquals("application/json", request.headers["Content-Type"])
        // The three path labels stay out of the body, the unset clientToken is not written at all,
        // and the text must match exactly, member order included.
        assertEquals(
            """{"agentDescriptor":{"aliasArn":"arn:alias/1"},"collaborationInstruction":"assist","collaboratorName":"helper","relayConversationHistory":"RELAY_SETTING"}""",
            request.bodyText,
        )

        assertCollaborator(UpdateAgentCollaboratorOperationDeserializer().read(200, collaboratorJson).agentCollaborator)
        assertFailsWith<ValidationException> {
            UpdateAgentCollaboratorOperationDeserializer().read(400, """{"code":"ValidationException"}""")
        }
    }

    @Test
    fun eachMissingPathLabelIsRefusedWithItsOwnMessage() {
        // Each entry leaves out exactly the label named by its key, so the loop proves the message
        // names the label that is absent rather than a fixed one.
        val alias = mapOf(
            "agentId" to GetAgentAliasRequest { agentAliasId = "AL1" },
            "agentAliasId" to GetAgentAliasRequest { agentId = "A1" },
        )
        for ((label, input) in alias) {
            val e = assertFailsWith<IllegalArgumentException> { GetAgentAliasOperationSerializer().serialize(ExecutionContext(), input) }
            // The message format is "<label> is bound to the URI and must not be null", checked
            // for every label in turn.
            assertEquals("$label is bound to the URI and must not be null", e.message)
        }
        val collaborator = mapOf(
            "agentId" to UpdateAgentCollaboratorRequest { agentVersion = "1"; collaboratorId = "C1" },
            "agentVersion" to UpdateAgentCollaboratorRequest { agentId = "A1"; collaboratorId = "C1" },
            "collaboratorId" to UpdateAgentCollaboratorRequest { agentId = "A1"; agentVersion = "1" },
        )
        for ((label, input) in collaborator) {
            val e = assertFailsWith<IllegalArgumentException> { UpdateAgentCollaboratorOperationSerializer().serialize(ExecutionContext(), input) }
            assertEquals("$label is bound to the URI and must not be null", e.message)
        }
    }

    @Test
    fun anUnknownRelaySettingIsKeptInSdkUnknown() {
        val body = """{"agentCollaborator":{"relayConversationHistory":"SOMETHING_NEW"}}"""
        val collaborator = GetAgentCollaboratorOperationDeserializer().read(200, body).agentCollaborator
        // An unrecognised wire string becomes SdkUnknown holding the raw text, so the value is
        // kept instead of failing the read.
        assertEquals(RelayConversationHistory.SdkUnknown("SOMETHING_NEW"), collaborator?.relayConversationHistory)
    }
}
