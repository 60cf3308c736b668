/*
 * Tests the HTTP and JSON serde for the flow operations. Serializers turn a request built with the
 * model builders into an HTTP request, and the tests check its method, encoded path, query string
 * and exact body text. Deserializers take a status code, optional body text and optional header
 * pairs, and either build a response or throw a typed exception. The shared definitionJson fixture
 * is parsed by the GetFlow deserializer and then written back through the ValidateFlowDefinition
 * serializer, so the two sides must agree field for field. An unknown union member collapses to
 * SdkUnknown, while an unknown enum string is kept and written back unchanged.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.FlowConnectionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.FlowDefinition
import aws.sdk.kotlin.services.bedrockagent.model.FlowNode
import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeInputCategory
import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeIoDataType
import aws.sdk.kotlin.services.bedrockagent.model.FlowNodeType
import aws.sdk.kotlin.services.bedrockagent.model.FlowStatus
import aws.sdk.kotlin.services.bedrockagent.model.FlowValidationDetails
import aws.sdk.kotlin.services.bedrockagent.model.GetFlowRequest
import aws.sdk.kotlin.services.bedrockagent.model.IncludedData
import aws.sdk.kotlin.services.bedrockagent.model.OutputFlowNodeConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PromptFlowNodeSourceConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockagent.model.StorageFlowNodeServiceConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.UpdateFlowRequest
import aws.sdk.kotlin.services.bedrockagent.model.ValidateFlowDefinitionRequest
import aws.sdk.kotlin.services.bedrockagent.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertSame

class FlowOperationsTest {
    /**
     * Covers prompt nodes (one with a resource source, one with an inline source), a lex node, a
     * loop node with a nested definition, an output node, a storage node, and both a data
     * connection and a conditional connection. Key order inside every object matches the order the
     * serializer writes, because aDefinitionReadAndWrittenAgainGivesTheSameJson compares the
     * rewritten text with this string character for character. The "$.data" expression stays
     * literal because a dollar sign followed by a dot does not start a Kotlin string template.
     */
    private val definitionJson = """{"connections":[{"type":"Data","name":"c1","source":"p","target":"out","configuration":{"data":{}}},""" +
        """{"type":"Conditional","name":"c2","source":"loop","target":"out","configuration":{"conditional":{"condition":"done"}}}],""" +
        """"nodes":[{"configuration":{"prompt":{"sourceConfiguration":{"resource":{"promptArn":"arn:p"}}}},""" +
        """"inputs":[{"category":"LoopCondition","expression":"$.data","name":"document","type":"String"}],"name":"p",""" +
        """"outputs":[{"name":"modelCompletion","type":"String"}],"type":"Prompt"},""" +
        """{"configuration":{"prompt":{"sourceConfiguration":{"inline":{}}}},"name":"p2","type":"Prompt"},""" +
        """{"configuration":{"lex":{"botAliasArn":"arn:lex","localeId":"en_US"}},"name":"lex","type":"Lex"},""" +
        """{"configuration":{"loop":{"definition":{"nodes":[{"configuration":{"loopController":{"continueCondition":{"name":"again","expression":"n < 3"},""" +
        """"maxIterations":5}},"name":"ctl","type":"LoopController"}]}}},"name":"loop","type":"Loop"},""" +
        """{"configuration":{"output":{}},"name":"out","type":"Output"},""" +
        """{"configuration":{"storage":{"serviceConfiguration":{"s3":{}}}},"name":"st","type":"Storage"}]}"""

    @Test
    fun getFlowRequestIsAGetOnTheFlowsPath() {
        // The slash in "F/1" checks that the flowIdentifier label is percent-encoded into a single
        // path segment rather than splitting the path.
        val request = GetFlowOperationSerializer().serialize(ExecutionContext(), GetFlowRequest {
            flowIdentifier = "F/1"
            // The enum is built from its wire string, and that string is what appears in the query
            // parameter asserted below.
            includedData = IncludedData.fromValue("all")
        })
        assertEquals(HttpMethod.GET, request.method)
        assertEquals("/flows/F%2F1", request.url.path.encoded)
        assertEquals("includedData=all", request.url.parameters.encoded)
        // assertSame checks identity, so a GET must carry the shared empty-body instance and not
        // merely a body of length zero.
        assertSame(HttpBody.Empty, request.body)
    }

    @Test
    fun getFlowResponseIsReadWithItsDefinitionAndValidations() {
        val body = """{"id":"F1","name":"f","status":"Prepared","version":"DRAFT","createdAt":"2024-05-01T10:00:00Z",""" +
            """"definition":$definitionJson,"validations":[{"details":{"unreachableNode":{"node":"st"}}}]}"""
        // A successful read needs only the status and the body; no error-type header is passed.
        val response = GetFlowOperationDeserializer().read(200, body)
        assertEquals("F1", response.id)
        assertSame(FlowStatus.Prepared, response.status)
        // The ISO timestamp in the body must parse to the same instant as this epoch-second value.
        assertEquals(Instant.fromEpochSeconds(1714557600), response.createdAt)
        // The single key under details ("unreachableNode") selects the union variant, and its
        // value carries the node name.
        assertEquals("st", assertIs<FlowValidationDetails.UnreachableNode>(response.validations!!.single().details).value.node)

        // The fixture lists the data connection first and the conditional one second, so the pair
        // is built from index 1 and index 0 to destructure in that order.
        val (conditional, data) = response.definition!!.connections!!.let { it[1] to it[0] }
        assertEquals("done", assertIs<FlowConnectionConfiguration.Conditional>(conditional.configuration).value.condition)
        // type.value returns the raw wire string "Data", which lets it be compared in the same
        // list as the plain string fields.
        assertEquals(listOf("Data", "p", "out"), listOf(data.type.value, data.source, data.target))
        // An empty "data":{} object is still enough to select the Data variant.
        assertIs<FlowConnectionConfiguration.Data>(data.configuration)

        val nodes = response.definition!!.nodes!!
        // The node order follows the JSON array order.
        assertEquals(listOf(FlowNodeType.Prompt, FlowNodeType.Prompt, FlowNodeType.Lex, FlowNodeType.Loop, FlowNodeType.Output, FlowNodeType.Storage), nodes.map { it.type })
        val input = nodes[0].inputs!!.single()
        assertEquals(listOf(FlowNodeInputCategory.LoopCondition, "$.data", "document", FlowNodeIoDataType.String), listOf(input.category, input.expression, input.name, input.type))
        assertEquals("modelCompletion" to FlowNodeIoDataType.String, nodes[0].outputs!!.single().let { it.name to it.type })
        val resource = assertIs<FlowNodeConfiguration.Prompt>(nodes[0].configuration).value.sourceConfiguration
        assertEquals("arn:p", assertIs<PromptFlowNodeSourceConfiguration.Resource>(resource).value.promptArn)
        // An empty "inline":{} object still resolves to the Inline variant.
        assertIs<PromptFlowNodeSourceConfiguration.Inline>(assertIs<FlowNodeConfiguration.Prompt>(nodes[1].configuration).value.sourceConfiguration)
        val lex = assertIs<FlowNodeConfiguration.Lex>(nodes[2].configuration).value
        assertEquals("arn:lex" to "en_US", lex.botAliasArn to lex.localeId)
        // A loop node holds a full FlowDefinition, so the same definition reader is applied again
        // to the nested nodes.
        val inner = assertIs<FlowNodeConfiguration.Loop>(nodes[3].configuration).value.definition!!.nodes!!.single()
        val controller = assertIs<FlowNodeConfiguration.LoopController>(inner.configuration).value
        assertEquals(5, controller.maxIterations)
        assertEquals("again" to "n < 3", controller.continueCondition!!.let { it.name to it.expression })
        assertIs<FlowNodeConfiguration.Output>(nodes[4].configuration)
        // Two unions are nested here: the storage node configuration, and inside it the
        // serviceConfiguration whose "s3" key selects the S3 variant.
        assertIs<StorageFlowNodeServiceConfiguration.S3>(assertIs<FlowNodeConfiguration.Storage>(nodes[5].configuration).value.serviceConfiguration)

        // The 404 status and the X-Amzn-ErrorType header select ResourceNotFoundException, and the
        // body holds only a message.
        assertFailsWith<ResourceNotFoundException> { GetFlowOperationDeserializer().read(404, """{"message":"no flow"}""", "X-Amzn-ErrorType" to "ResourceNotFoundException") }
    }

    @Test
    fun updateFlowRequestIsAPutWithTheDefinitionInItsBody() {
        // flowIdentifier is used only as a path label and does not appear in the expected body.
        val request = UpdateFlowOperationSerializer().serialize(ExecutionContext(), UpdateFlowRequest {
            flowIdentifier = "F1"
            name = "f"
            executionRoleArn = "arn:role"
            definition = FlowDefinition {
                // Members left unset (inputs, outputs) are omitted, and an empty output
                // configuration is written as {"output":{}}.
                nodes = listOf(FlowNode { name = "out"; type = FlowNodeType.Output; configuration = FlowNodeConfiguration.Output(OutputFlowNodeConfiguration { }) })
            }
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/flows/F1", request.url.path.encoded)
        // The content-type header is set because this request carries a JSON body.
        assertEquals("application/json", request.headers["content-type"])
        // The top-level keys come out in alphabetical order: definition, executionRoleArn, name.
        assertEquals(
            """{"definition":{"nodes":[{"configuration":{"output":{}},"name":"out","type":"Output"}]},"executionRoleArn":"arn:role","name":"f"}""",
            request.bodyText,
        )
    }

    @Test
    fun validateFlowDefinitionPostsTheDefinitionAndReadsTheValidations() {
        val request = ValidateFlowDefinitionOperationSerializer().serialize(ExecutionContext(), ValidateFlowDefinitionRequest {
            // A node with only its name set serializes to {"name":"in"}, because absent members
            // are skipped.
            definition = FlowDefinition { nodes = listOf(FlowNode { name = "in" }) }
        })
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/flows/validate-definition", request.url.path.encoded)
        assertEquals("""{"definition":{"nodes":[{"name":"in"}]}}""", request.bodyText)

        // The second validation uses the "unspecified" key with an empty object, which still maps
        // to its own variant.
        val body = """{"validations":[{"details":{"cyclicConnection":{"connection":"c1"}}},{"details":{"unspecified":{}}}]}"""
        val validations = ValidateFlowDefinitionOperationDeserializer().read(200, body).validations!!
        assertEquals("c1", assertIs<FlowValidationDetails.CyclicConnection>(validations[0].details).value.connection)
        assertIs<FlowValidationDetails.Unspecified>(validations[1].details)
        // The body is null, so the exception type is chosen from the header alone.
        assertFailsWith<ValidationException> { ValidateFlowDefinitionOperationDeserializer().read(400, null, "X-Amzn-ErrorType" to "ValidationException") }
    }

    @Test
    fun aDefinitionReadAndWrittenAgainGivesTheSameJson() {
        // The response body holds only a definition, so every other response field stays unset.
        val definition = GetFlowOperationDeserializer().read(200, """{"definition":$definitionJson}""").definition
        val request = ValidateFlowDefinitionOperationSerializer().serialize(ExecutionContext(), ValidateFlowDefinitionRequest { this.definition = definition })
        // The equality holds only if the reader keeps every field of the fixture and the writer
        // emits them in the fixture's key order.
        assertEquals("""{"definition":$definitionJson}""", request.bodyText)
    }

    @Test
    fun anUnknownConnectionConfigurationReadsAsSdkUnknown() {
        // The "__type" key is skipped, and "stream" is not a member the reader knows, so the
        // configuration falls back to SdkUnknown.
        val body = """{"definition":{"connections":[{"type":"Data","name":"c","source":"a","target":"b","configuration":{"__type":"t","stream":{}}}]}}"""
        val connection = GetFlowOperationDeserializer().read(200, body).definition!!.connections!!.single()
        // The unknown connection configuration is a single shared object, so it is compared by
        // identity.
        assertSame(FlowConnectionConfiguration.SdkUnknown, connection.configuration)
    }

    @Test
    fun anUnknownNodeTypeDataTypeOrCategoryIsKeptAndWrittenBack() {
        // None of "Branch", "Blob", "Tensor" or "Quantum" is a known enum value. The lone "$"
        // expression stays literal because a dollar sign followed by a quote is not a Kotlin
        // template.
        val unknownsJson = """{"nodes":[{"inputs":[{"category":"Branch","expression":"$","name":"i","type":"Blob"}],"outputs":[{"name":"o","type":"Tensor"}],"type":"Quantum"}]}"""
        val definition = GetFlowOperationDeserializer().read(200, """{"definition":$unknownsJson}""").definition!!
        val node = definition.nodes!!.single()
        // SdkUnknown for an enum wraps the raw string, so it is compared by equality and not by
        // identity.
        assertEquals(FlowNodeType.SdkUnknown("Quantum"), node.type)
        assertEquals(FlowNodeInputCategory.SdkUnknown("Branch"), node.inputs!!.single().category)
        assertEquals(FlowNodeIoDataType.SdkUnknown("Blob"), node.inputs!!.single().type)
        assertEquals(FlowNodeIoDataType.SdkUnknown("Tensor"), node.outputs!!.single().type)
        val request = ValidateFlowDefinitionOperationSerializer().serialize(ExecutionContext(), ValidateFlowDefinitionRequest { this.definition = definition })
        // The raw unknown strings are written back exactly as they were read, so the output
        // matches the input text.
        assertEquals("""{"definition":$unknownsJson}""", request.bodyText)
    }
}
