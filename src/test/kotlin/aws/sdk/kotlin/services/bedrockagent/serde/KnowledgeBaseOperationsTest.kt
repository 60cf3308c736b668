/*
 * Tests the serde for updating a knowledge base and for updating an agent's knowledge-base
 * association. It also tests the standalone document functions for the orchestration and reranking
 * configurations. The helpers split the work: updateAgentKnowledgeBase fills the three path labels
 * before the caller's block runs, written runs a serialize function on a fresh JsonSerializer and
 * decodes the bytes, and reader wraps text in a JsonDeserializer. The round-trip tests write a
 * configuration with written and read the text back with reader, so each pair of functions must
 * agree on keys and union shapes. Missing values read as placeholders, and a null path label
 * raises IllegalArgumentException when the request is built.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.BedrockEmbeddingModelConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.ConflictException
import aws.sdk.kotlin.services.bedrockagent.model.DeleteKnowledgeBaseResponse
import aws.sdk.kotlin.services.bedrockagent.model.EmbeddingModelConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.EmbeddingModelType
import aws.sdk.kotlin.services.bedrockagent.model.FieldForReranking
import aws.sdk.kotlin.services.bedrockagent.model.KendraKnowledgeBaseConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseOrchestrationConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBasePromptTemplate
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseState
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseStatus
import aws.sdk.kotlin.services.bedrockagent.model.KnowledgeBaseType
import aws.sdk.kotlin.services.bedrockagent.model.ManagedKnowledgeBaseConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.MetadataConfigurationForReranking
import aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PerformanceConfigLatency
import aws.sdk.kotlin.services.bedrockagent.model.PerformanceConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PromptInferenceConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PromptModelInferenceConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.RerankingMetadataSelectionMode
import aws.sdk.kotlin.services.bedrockagent.model.RerankingMetadataSelectiveModeConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockagent.model.ServerSideEncryptionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.SqlKnowledgeBaseConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.StorageConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.SupplementalDataStorageConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.SupplementalDataStorageLocation
import aws.sdk.kotlin.services.bedrockagent.model.UpdateAgentKnowledgeBaseRequest
import aws.sdk.kotlin.services.bedrockagent.model.UpdateKnowledgeBaseRequest
import aws.sdk.kotlin.services.bedrockagent.model.ValidationException
import aws.sdk.kotlin.services.bedrockagent.model.VectorKnowledgeBaseConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.VectorSearchBedrockRerankingConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.VectorSearchBedrockRerankingModelConfiguration
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNotNull
import kotlin.test.assertSame

class KnowledgeBaseOperationsTest {
    /**
     * The block runs after the defaults, so a test can override a label or set it to null, as
     * nullLabelsAreRefused does.
     */
    private fun updateAgentKnowledgeBase(block: UpdateAgentKnowledgeBaseRequest.Builder.() -> Unit) =
        UpdateAgentKnowledgeBaseOperationSerializer().serialize(ExecutionContext(), UpdateAgentKnowledgeBaseRequest {
            agentId = "A1"; agentVersion = "DRAFT"; knowledgeBaseId = "KB1"; block()
        })

    /**
     * also passes the new serializer to write and then returns that same serializer, whose bytes
     * are decoded as UTF-8 text.
     */
    private fun written(write: (JsonSerializer) -> Unit): String = JsonSerializer().also(write).toByteArray().decodeToString()

    private fun reader(json: String) = JsonDeserializer(json.encodeToByteArray())

    @Test
    fun updateKnowledgeBaseRequestIsAPutWithEveryConfigurationInItsBody() {
        val request = UpdateKnowledgeBaseOperationSerializer().serialize(ExecutionContext(), UpdateKnowledgeBaseRequest {
            // The space in "KB 1" checks %20 encoding of the single path label.
            knowledgeBaseId = "KB 1"
            name = "kb"
            roleArn = "arn:r"
            description = "d"
            knowledgeBaseConfiguration = KnowledgeBaseConfiguration {
                // The type is VECTOR, yet every configuration member is still set, and all of them
                // appear in the expected body, so the serializer does not filter members by type.
                type = KnowledgeBaseType.fromValue("VECTOR")
                vectorKnowledgeBaseConfiguration = VectorKnowledgeBaseConfiguration {
                    embeddingModelArn = "arn:e"
                    embeddingModelConfiguration = EmbeddingModelConfiguration { bedrockEmbeddingModelConfiguration = BedrockEmbeddingModelConfiguration { } }
                    supplementalDataStorageConfiguration = SupplementalDataStorageConfiguration { storageLocations = listOf(SupplementalDataStorageLocation { }) }
                }
                kendraKnowledgeBaseConfiguration = KendraKnowledgeBaseConfiguration { }
                sqlKnowledgeBaseConfiguration = SqlKnowledgeBaseConfiguration { }
                // The embedding model type is built from its wire string "DENSE", which is written
                // unchanged.
                managedKnowledgeBaseConfiguration = ManagedKnowledgeBaseConfiguration {
                    embeddingModelArn = "arn:m"
                    embeddingModelType = EmbeddingModelType.fromValue("DENSE")
                    embeddingModelConfiguration = EmbeddingModelConfiguration { }
                    serverSideEncryptionConfiguration = ServerSideEncryptionConfiguration { kmsKeyArn = "arn:k" }
                }
            }
            // knowledgeBaseId is only a path label, so the body starts with description.
            storageConfiguration = StorageConfiguration { neptuneAnalyticsConfiguration = NeptuneAnalyticsConfiguration { graphArn = "arn:g" } }
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/knowledgebases/KB%201", request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        // The top-level keys and most nested keys are in alphabetical order. In the managed
        // configuration, however, embeddingModelType is written before embeddingModelArn, so the
        // expected text follows the serializer's order rather than sorting.
        assertEquals(
            """{"description":"d","knowledgeBaseConfiguration":{"kendraKnowledgeBaseConfiguration":{},""" +
                """"managedKnowledgeBaseConfiguration":{"embeddingModelType":"DENSE","embeddingModelArn":"arn:m","embeddingModelConfiguration":{},""" +
                """"serverSideEncryptionConfiguration":{"kmsKeyArn":"arn:k"}},"sqlKnowledgeBaseConfiguration":{},"type":"VECTOR",""" +
                """"vectorKnowledgeBaseConfiguration":{"embeddingModelArn":"arn:e","embeddingModelConfiguration":{"bedrockEmbeddingModelConfiguration":{}},""" +
                """"supplementalDataStorageConfiguration":{"storageLocations":[{}]}}},"name":"kb","roleArn":"arn:r",""" +
                """"storageConfiguration":{"neptuneAnalyticsConfiguration":{"graphArn":"arn:g"}}}""",
            request.bodyText,
        )
    }

    @Test
    fun updateKnowledgeBaseResponseIsReadAsTheKnowledgeBase() {
        // The "unread" fields placed inside several members check that unknown fields are skipped
        // without losing their sibling fields.
        val body = """{"knowledgeBase":{"knowledgeBaseId":"KB1","knowledgeBaseArn":"arn:kb","name":"kb","roleArn":"arn:r","description":"d",""" +
            """"status":"FAILED","failureReasons":["r1","r2"],"createdAt":"2024-05-01T10:00:00Z","updatedAt":"2024-05-02T10:00:00Z",""" +
            """"knowledgeBaseConfiguration":{"type":"KENDRA","kendraKnowledgeBaseConfiguration":{"unread":"x"},""" +
            """"sqlKnowledgeBaseConfiguration":{},"managedKnowledgeBaseConfiguration":{"embeddingModelArn":"arn:m","embeddingModelType":"DENSE",""" +
            """"embeddingModelConfiguration":{},"serverSideEncryptionConfiguration":{"kmsKeyArn":"arn:k"}},""" +
            """"vectorKnowledgeBaseConfiguration":{"embeddingModelArn":"arn:e","embeddingModelConfiguration":{"bedrockEmbeddingModelConfiguration":{"unread":3}},""" +
            """"supplementalDataStorageConfiguration":{"storageLocations":[{"unread":"x"},{}]}}},""" +
            """"storageConfiguration":{"neptuneAnalyticsConfiguration":{"graphArn":"arn:g"}}}}"""
        // assertNotNull returns the value it checked, so the non-null knowledge base can be used
        // directly.
        val knowledgeBase = assertNotNull(UpdateKnowledgeBaseOperationDeserializer().read(202, body).knowledgeBase)
        assertEquals(listOf("KB1", "arn:kb", "kb", "arn:r", "d"), listOf(knowledgeBase.knowledgeBaseId, knowledgeBase.knowledgeBaseArn, knowledgeBase.name, knowledgeBase.roleArn, knowledgeBase.description))
        // A known enum value is a single shared object, so assertSame works here. An unknown one
        // would need assertEquals.
        assertSame(KnowledgeBaseStatus.Failed, knowledgeBase.status)
        assertEquals(listOf("r1", "r2"), knowledgeBase.failureReasons)
        assertEquals(Instant.fromEpochSeconds(1714557600), knowledgeBase.createdAt)
        // updatedAt is 86400 seconds (one day) after createdAt, because 1714644000 minus
        // 1714557600 is 86400, which matches the day between the two timestamps in the body.
        assertEquals(Instant.fromEpochSeconds(1714644000), knowledgeBase.updatedAt)
        assertEquals("arn:g", knowledgeBase.storageConfiguration?.neptuneAnalyticsConfiguration?.graphArn)

        val configuration = assertNotNull(knowledgeBase.knowledgeBaseConfiguration)
        assertEquals(KnowledgeBaseType.fromValue("KENDRA"), configuration.type)
        // A member whose object holds only unknown fields still reads as a non-null, otherwise
        // empty configuration.
        assertNotNull(configuration.kendraKnowledgeBaseConfiguration)
        assertNotNull(configuration.sqlKnowledgeBaseConfiguration)
        val managed = assertNotNull(configuration.managedKnowledgeBaseConfiguration)
        assertEquals("arn:m" to "DENSE", managed.embeddingModelArn to managed.embeddingModelType?.value)
        assertNotNull(managed.embeddingModelConfiguration)
        assertEquals("arn:k", managed.serverSideEncryptionConfiguration?.kmsKeyArn)
        val vector = assertNotNull(configuration.vectorKnowledgeBaseConfiguration)
        assertEquals("arn:e", vector.embeddingModelArn)
        // The nested bedrockEmbeddingModelConfiguration holds only an unknown numeric field, and
        // it is still non-null.
        assertNotNull(vector.embeddingModelConfiguration?.bedrockEmbeddingModelConfiguration)
        // Both storage locations are kept, the one with an unread field and the empty one, giving
        // a size of 2.
        assertEquals(2, vector.supplementalDataStorageConfiguration?.storageLocations?.size)
    }

    @Test
    fun updateKnowledgeBaseErrorsAreTyped() {
        // No header is given, so the body "code" picks ResourceNotFoundException.
        assertFailsWith<ResourceNotFoundException> { UpdateKnowledgeBaseOperationDeserializer().read(404, """{"code":"ResourceNotFoundException"}""") }
        assertFailsWith<ConflictException> {
            UpdateKnowledgeBaseOperationDeserializer().read(409, """{"message":"busy"}""", "X-Amzn-ErrorType" to "ConflictException")
        }
        // An unrecognized code on a 500 status falls back to the service's base exception.
        val other = assertFailsWith<BedrockAgentException> { UpdateKnowledgeBaseOperationDeserializer().read(500, """{"code":"Other","message":"m"}""") }
        // assertFailsWith also accepts subclasses, so the exact class is compared to show that no
        // more specific type was chosen.
        assertEquals(BedrockAgentException::class, other::class)
    }

    @Test
    fun updateAgentKnowledgeBaseRequestIsAPutOnTheAgentVersionPath() {
        val request = updateAgentKnowledgeBase {
            // Overriding the default version with "v 1" checks %20 encoding of the middle path
            // label.
            agentVersion = "v 1"
            description = "use it"
            knowledgeBaseState = KnowledgeBaseState.fromValue("ENABLED")
        }
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/agents/A1/agentversions/v%201/knowledgebases/KB1", request.url.path.encoded)
        assertEquals("application/json", request.headers["content-type"])
        // The three labels appear only in the path, so the body holds just the description and the
        // state.
        assertEquals("""{"description":"use it","knowledgeBaseState":"ENABLED"}""", request.bodyText)
    }

    @Test
    fun updateAgentKnowledgeBaseResponseIsReadAndItsErrorsAreTyped() {
        // The nested unknown object inside agentKnowledgeBase and the top-level "other" sibling
        // are both skipped.
        val body = """{"agentKnowledgeBase":{"agentId":"A1","knowledgeBaseId":"KB1","nested":{"a":[1]}},"other":1}"""
        assertNotNull(UpdateAgentKnowledgeBaseOperationDeserializer().read(200, body).agentKnowledgeBase)
        assertFailsWith<ValidationException> {
            UpdateAgentKnowledgeBaseOperationDeserializer().read(400, """{"message":"bad"}""", "X-Amzn-ErrorType" to "ValidationException")
        }
    }

    @Test
    fun anOrchestrationConfigurationIsWrittenAndReadBack() {
        val json = written { serializeKnowledgeBaseOrchestrationConfigurationDocument(it, KnowledgeBaseOrchestrationConfiguration {
            // A document list may hold a null element. It is written as [1,null] and read back as
            // an equal list.
            additionalModelRequestFields = mapOf("k" to Document.List(listOf(Document.Number(1), null)))
            // The Text variant of the inference union is written as {"text":{}} and read back as
            // that same variant.
            inferenceConfig = PromptInferenceConfiguration.Text(PromptModelInferenceConfiguration { })
            performanceConfig = PerformanceConfiguration { latency = PerformanceConfigLatency.fromValue("optimized") }
            promptTemplate = KnowledgeBasePromptTemplate { }
        }) }
        assertEquals(
            """{"promptTemplate":{},"inferenceConfig":{"text":{}},"additionalModelRequestFields":{"k":[1,null]},"performanceConfig":{"latency":"optimized"}}""",
            json,
        )
        val read = deserializeKnowledgeBaseOrchestrationConfigurationDocument(reader(json))
        assertEquals(mapOf("k" to Document.List(listOf(Document.Number(1), null))), read.additionalModelRequestFields)
        assertIs<PromptInferenceConfiguration.Text>(read.inferenceConfig)
        assertEquals(PerformanceConfigLatency.fromValue("optimized"), read.performanceConfig?.latency)
        assertNotNull(read.promptTemplate)
    }

    @Test
    fun aRerankingConfigurationIsWrittenAndReadBackWithItsSelectedFields() {
        val json = written { serializeVectorSearchBedrockRerankingConfigurationDocument(it, VectorSearchBedrockRerankingConfiguration {
            modelConfiguration = VectorSearchBedrockRerankingModelConfiguration { modelArn = "arn:m"; additionalModelRequestFields = mapOf("t" to Document.Boolean(true)) }
            numberOfRerankedResults = 5
            metadataConfiguration = MetadataConfigurationForReranking {
                selectionMode = RerankingMetadataSelectionMode.fromValue("SELECTIVE")
                // The fields are listed b before a, and that order is kept in both the written
                // text and the read list.
                selectiveModeConfiguration = RerankingMetadataSelectiveModeConfiguration.FieldsToInclude(listOf(FieldForReranking { fieldName = "b" }, FieldForReranking { fieldName = "a" }))
            }
        }) }
        assertEquals(
            """{"modelConfiguration":{"modelArn":"arn:m","additionalModelRequestFields":{"t":true}},"numberOfRerankedResults":5,""" +
                """"metadataConfiguration":{"selectionMode":"SELECTIVE","selectiveModeConfiguration":{"fieldsToInclude":[{"fieldName":"b"},{"fieldName":"a"}]}}}""",
            json,
        )
        val read = deserializeVectorSearchBedrockRerankingConfigurationDocument(reader(json))
        assertEquals("arn:m", read.modelConfiguration?.modelArn)
        assertEquals(mapOf("t" to Document.Boolean(true)), read.modelConfiguration?.additionalModelRequestFields)
        assertEquals(5, read.numberOfRerankedResults)
        assertEquals(RerankingMetadataSelectionMode.fromValue("SELECTIVE"), read.metadataConfiguration?.selectionMode)
        val included = assertIs<RerankingMetadataSelectiveModeConfiguration.FieldsToInclude>(read.metadataConfiguration?.selectiveModeConfiguration)
        assertEquals(listOf("b", "a"), included.value.map { it.fieldName })

        // A second read from hand-written JSON covers the other selective member, fieldsToExclude,
        // which the round trip above does not produce.
        val excluded = deserializeVectorSearchBedrockRerankingConfigurationDocument(
            reader("""{"metadataConfiguration":{"selectionMode":"SELECTIVE","selectiveModeConfiguration":{"fieldsToExclude":[{"fieldName":"x"}]}}}"""),
        ).metadataConfiguration?.selectiveModeConfiguration
        assertEquals(listOf("x"), assertIs<RerankingMetadataSelectiveModeConfiguration.FieldsToExclude>(excluded).value.map { it.fieldName })
    }

    @Test
    fun theSelectiveModeUnionKeepsUnknownMembersAndRefusesEmptyObjects() {
        // "__type" is skipped and "future" is not a known member, so the union reads as
        // SdkUnknown. The absent selectionMode is filled with the SdkUnknown("no value provided")
        // placeholder.
        val unknown = deserializeMetadataConfigurationForRerankingDocument(reader("""{"selectiveModeConfiguration":{"__type":"t","future":[]}}"""))
        assertSame(RerankingMetadataSelectiveModeConfiguration.SdkUnknown, unknown.selectiveModeConfiguration)
        assertEquals(RerankingMetadataSelectionMode.SdkUnknown("no value provided"), unknown.selectionMode)
        // Writing an SdkUnknown union throws SerializationException, so a value read with an
        // unknown member cannot be sent back as is.
        assertFailsWith<SerializationException> { written { serializeMetadataConfigurationForRerankingDocument(it, unknown) } }
        assertFailsWith<DeserializationException> {
            // An object with only "__type" and no member is refused on read, unlike one with an
            // unknown member, which becomes SdkUnknown.
            deserializeMetadataConfigurationForRerankingDocument(reader("""{"selectiveModeConfiguration":{"__type":"t"}}"""))
        }
    }

    @Test
    fun anUnknownKnowledgeBaseTypeOrStatusIsKeptInSdkUnknown() {
        // Unknown enum strings for both status and type are kept inside SdkUnknown instead of
        // failing the read.
        val body = """{"knowledgeBase":{"status":"BRAND_NEW","knowledgeBaseConfiguration":{"type":"FUTURE"}}}"""
        val knowledgeBase = assertNotNull(UpdateKnowledgeBaseOperationDeserializer().read(200, body).knowledgeBase)
        assertEquals(KnowledgeBaseStatus.SdkUnknown("BRAND_NEW"), knowledgeBase.status)
        assertEquals(KnowledgeBaseType.SdkUnknown("FUTURE"), knowledgeBase.knowledgeBaseConfiguration?.type)
    }

    @Test
    fun aKnowledgeBaseWithNoStatusReadsBackThePlaceholder() {
        // An empty knowledgeBase object still reads. The missing status becomes the "no value
        // provided" placeholder, knowledgeBaseId becomes an empty string, and createdAt becomes
        // epoch second zero.
        val knowledgeBase = assertNotNull(UpdateKnowledgeBaseOperationDeserializer().read(200, """{"knowledgeBase":{}}""").knowledgeBase)
        assertEquals(KnowledgeBaseStatus.SdkUnknown("no value provided"), knowledgeBase.status)
        assertEquals("" to Instant.fromEpochSeconds(0), knowledgeBase.knowledgeBaseId to knowledgeBase.createdAt)
        // A DeleteKnowledgeBaseResponse builder with nothing set gives the same status placeholder
        // after correctErrors and build.
        assertEquals(KnowledgeBaseStatus.SdkUnknown("no value provided"), DeleteKnowledgeBaseResponse.Builder().correctErrors().build().status)
    }

    @Test
    fun nullLabelsAreRefused() {
        // knowledgeBaseId is never set, so building the path label fails before any body is
        // written.
        assertFailsWith<IllegalArgumentException> { UpdateKnowledgeBaseOperationSerializer().serialize(ExecutionContext(), UpdateKnowledgeBaseRequest { name = "kb" }) }
        // Each of the three labels is set to null in turn after the helper's defaults, and each
        // one alone is enough to fail the request.
        assertFailsWith<IllegalArgumentException> { updateAgentKnowledgeBase { agentId = null } }
        assertFailsWith<IllegalArgumentException> { updateAgentKnowledgeBase { agentVersion = null } }
        assertFailsWith<IllegalArgumentException> { updateAgentKnowledgeBase { knowledgeBaseId = null } }
    }
}
