/*
 * Checks flow alias and flow version operations. The ListFlowAliases and DeleteFlowVersion
 * serializers put identifiers in the path and optional values in the query string, with no body,
 * and the matching deserializers read alias summaries, flow versions and typed errors. aliasJson
 * is the shared full alias summary. routingAndConcurrencyConfigurationsAreWrittenBackAsRead passes
 * its parsed parts straight to the document serializers, so reading and writing are checked
 * against each other. The last tests show what absent required values read as: empty strings,
 * epoch zero, an empty list or an SdkUnknown value.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.ConcurrencyType
import aws.sdk.kotlin.services.bedrockagent.model.DeleteFlowVersionRequest
import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeType
import aws.sdk.kotlin.services.bedrockagent.model.FlowStatus
import aws.sdk.kotlin.services.bedrockagent.model.FlowValidationDetails
import aws.sdk.kotlin.services.bedrockagent.model.ListFlowAliasesRequest
import aws.sdk.kotlin.services.bedrockagent.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockagent.model.ThrottlingException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertSame

class FlowAliasAndVersionOperationsTest {
    /**
     * The routing item has an unknown extra member and the concurrency type is Manual; later tests
     * depend on how both of these are read and written back.
     */
    private val aliasJson = """{"arn":"arn:a","id":"A1","flowId":"F1","name":"live","description":"d","createdAt":"2024-05-01T10:00:00Z",""" +
        """"updatedAt":"2024-05-02T10:00:00Z","routingConfiguration":[{"flowVersion":"3","extra":{"x":[1]}}],""" +
        """"concurrencyConfiguration":{"type":"Manual","maxConcurrency":4}}"""

    @Test
    fun listFlowAliasesRequestIsAGetWithThePagingInTheQuery() {
        val request = ListFlowAliasesOperationSerializer().serialize(ExecutionContext(), ListFlowAliasesRequest {
            flowIdentifier = "F 1"
            maxResults = 10
            nextToken = "t/2"
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/flows/F%201/aliases", request.url.path.encoded)
        // Query values are escaped like path labels, with t/2 written as t%2F2, and maxResults
        // comes before nextToken.
        assertEquals("maxResults=10&nextToken=t%2F2", request.url.parameters.encoded)
        // The empty body is compared by identity with the shared HttpBody.Empty instance.
        assertSame(HttpBody.Empty, request.body)
    }

    @Test
    fun listFlowAliasesResponseIsReadWithRoutingAndConcurrency() {
        val response = ListFlowAliasesOperationDeserializer().read(200, """{"flowAliasSummaries":[$aliasJson],"nextToken":"n"}""")
        assertEquals("n", response.nextToken)
        // flowAliasSummaries is nullable here, hence the !!, and single() also proves exactly one
        // summary was read.
        val alias = response.flowAliasSummaries!!.single()
        assertEquals(listOf("arn:a", "A1", "F1", "live", "d"), listOf(alias.arn, alias.id, alias.flowId, alias.name, alias.description))
        assertEquals(Instant.fromEpochSeconds(1714557600) to Instant.fromEpochSeconds(1714644000), alias.createdAt to alias.updatedAt)
        // The unknown extra member is skipped, leaving only flowVersion 3 in the routing entry.
        assertEquals(listOf("3"), alias.routingConfiguration.map { it.flowVersion })
        assertEquals(4, alias.concurrencyConfiguration?.maxConcurrency)
        assertFailsWith<ResourceNotFoundException> { ListFlowAliasesOperationDeserializer().read(404, """{"code":"ResourceNotFoundException"}""") }
    }

    @Test
    fun routingAndConcurrencyConfigurationsAreWrittenBackAsRead() {
        val alias = ListFlowAliasesOperationDeserializer().read(200, """{"flowAliasSummaries":[$aliasJson,{"routingConfiguration":[{}]}]}""").flowAliasSummaries!!
        // Runs write against a fresh JsonSerializer and returns the JSON text it produced.
        fun written(write: (JsonSerializer) -> Unit) = JsonSerializer().also(write).toByteArray().decodeToString()
        // The extra member was not kept on read, so writing the item back gives only flowVersion.
        assertEquals("""{"flowVersion":"3"}""", written { serializeFlowAliasRoutingConfigurationListItemDocument(it, alias[0].routingConfiguration.single()) })
        // An empty routing item writes {} with no null members.
        assertEquals("{}", written { serializeFlowAliasRoutingConfigurationListItemDocument(it, alias[1].routingConfiguration.single()) })
        // Manual reads as SdkUnknown, as anUnknownConcurrencyTypeIsKept shows, yet it is written
        // back with its raw text.
        assertEquals("""{"type":"Manual","maxConcurrency":4}""", written { serializeFlowAliasConcurrencyConfigurationDocument(it, alias[0].concurrencyConfiguration!!) })
    }

    @Test
    fun deleteFlowVersionIsADeleteWithTheInUseCheckInTheQuery() {
        val request = DeleteFlowVersionOperationSerializer().serialize(ExecutionContext(), DeleteFlowVersionRequest {
            flowIdentifier = "F1"
            flowVersion = "2"
            skipResourceInUseCheck = true
        })
        assertEquals(HttpMethod.DELETE, request.method)
        assertEquals("/flows/F1/versions/2", request.url.path.encoded)
        // A true skipResourceInUseCheck is written as the literal true.
        assertEquals("skipResourceInUseCheck=true", request.url.parameters.encoded)
    }

    @Test
    fun absentQueryValuesAreLeftOutOfTheQuery() {
        val list = ListFlowAliasesOperationSerializer().serialize(ExecutionContext(), ListFlowAliasesRequest { flowIdentifier = "F1" })
        val delete = DeleteFlowVersionOperationSerializer().serialize(ExecutionContext(), DeleteFlowVersionRequest { flowIdentifier = "F1"; flowVersion = "2" })
        // Unset maxResults, nextToken and skipResourceInUseCheck give an empty query string rather
        // than keys with empty values.
        assertEquals("" to "", list.url.parameters.encoded to delete.url.parameters.encoded)
    }

    @Test
    fun getFlowVersionAndListFlowVersionsResponsesAreRead() {
        val body = """{"id":"F1","version":"2","name":"f","status":"Prepared","createdAt":"2024-05-01T10:00:00Z",""" +
            """"definition":{"nodes":[{"name":"in","type":"Input"}]},"validations":[{"details":{"unreachableNode":{"node":"in"}}}]}"""
        val version = GetFlowVersionOperationDeserializer().read(200, body)
        assertEquals(listOf("F1", "2", "f"), listOf(version.id, version.version, version.name))
        // assertSame passes because the known enum value Prepared reads back as the same singleton
        // object.
        assertSame(FlowStatus.Prepared, version.status)
        assertEquals(Instant.fromEpochSeconds(1714557600), version.createdAt)
        assertEquals(FlowNodeType.Input, version.definition!!.nodes!!.single().type)
        // details is a union; the unreachableNode member picks the UnreachableNode variant, whose
        // value holds the node name.
        assertEquals("in", assertIs<FlowValidationDetails.UnreachableNode>(version.validations!!.single().details).value.node)

        val versions = ListFlowVersionsOperationDeserializer().read(200, """{"flowVersionSummaries":[{"version":"1"},{}],"nextToken":"n"}""")
        assertEquals(2, versions.flowVersionSummaries!!.size)
        assertEquals("n", versions.nextToken)

        // The error type is taken from __type here rather than from code.
        assertFailsWith<ThrottlingException> { GetFlowVersionOperationDeserializer().read(429, """{"__type":"ThrottlingException"}""") }
        // With a null body the error type comes from the X-Amzn-ErrorType header alone.
        assertFailsWith<ResourceNotFoundException> { ListFlowVersionsOperationDeserializer().read(404, null, "X-Amzn-ErrorType" to "ResourceNotFoundException") }
    }

    @Test
    fun anAliasSummaryWithMissingRequiredValuesGetsPlaceholders() {
        val alias = ListFlowAliasesOperationDeserializer().read(200, """{"flowAliasSummaries":[{"concurrencyConfiguration":{}}]}""").flowAliasSummaries!!.single()
        // Required strings absent from the JSON read as empty strings, not null.
        assertEquals(listOf("", "", "", ""), listOf(alias.arn, alias.id, alias.flowId, alias.name))
        // Absent timestamps read as epoch 0, while the optional description below stays null.
        assertEquals(Instant.fromEpochSeconds(0) to Instant.fromEpochSeconds(0), alias.createdAt to alias.updatedAt)
        assertEquals(emptyList(), alias.routingConfiguration)
        assertNull(alias.description)
        // The empty concurrencyConfiguration has no type, which reads as SdkUnknown("no value
        // provided").
        assertEquals(ConcurrencyType.SdkUnknown("no value provided"), alias.concurrencyConfiguration?.type)
    }

    @Test
    fun anUnknownConcurrencyTypeIsKept() {
        val alias = ListFlowAliasesOperationDeserializer().read(200, """{"flowAliasSummaries":[$aliasJson]}""").flowAliasSummaries!!.single()
        // Manual is not read as a known ConcurrencyType, so it is kept as SdkUnknown with its raw
        // string.
        assertEquals(ConcurrencyType.SdkUnknown("Manual"), alias.concurrencyConfiguration?.type)
    }
}
