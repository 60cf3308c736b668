/*
 * Checks the UpdateDataSource and ListDataSources serializers and deserializers, plus the reader
 * for a single data source summary. Request tests serialize a builder-built request and compare
 * method, encoded path, content type and the exact JSON body text. Response tests read a status
 * and body, then walk the resulting data source down to its nested connector configurations. The
 * update helper fills both path ids before running the caller's block, and filter with filterJson
 * give the model and JSON forms of the same crawl filter. crawlFilterPatternsKeepTheirOrder links
 * the two halves by feeding a deserialized configuration back through the serializer.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.AudioExtractionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.BedrockAgentException
import aws.sdk.kotlin.services.bedrockagent.model.ConflictException
import aws.sdk.kotlin.services.bedrockagent.model.CrawlFilterConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.DataDeletionPolicy
import aws.sdk.kotlin.services.bedrockagent.model.DataSourceConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.DataSourceStatus
import aws.sdk.kotlin.services.bedrockagent.model.DataSourceType
import aws.sdk.kotlin.services.bedrockagent.model.DeletionProtectionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.EnabledOrDisabledState
import aws.sdk.kotlin.services.bedrockagent.model.FixedSizeChunkingConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.ListDataSourcesRequest
import aws.sdk.kotlin.services.bedrockagent.model.MediaExtractionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PatternObjectFilter
import aws.sdk.kotlin.services.bedrockagent.model.ResourceNotFoundException
import aws.sdk.kotlin.services.bedrockagent.model.SalesforceAuthType
import aws.sdk.kotlin.services.bedrockagent.model.ServerSideEncryptionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.SharePointCrawlerConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.UpdateDataSourceRequest
import aws.sdk.kotlin.services.bedrockagent.model.VectorIngestionConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.WebCrawlerLimits
import aws.sdk.kotlin.services.bedrockagent.model.WebScopeType
import aws.sdk.kotlin.services.bedrockagent.model.WebSourceConfiguration
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class DataSourceOperationsTest {
    /**
     * Sets knowledgeBaseId and dataSourceId before running block, so assignments in the block win;
     * aNullKnowledgeBaseOrDataSourceIdIsRefused relies on this to null one id at a time.
     */
    private fun update(block: UpdateDataSourceRequest.Builder.() -> Unit) =
        UpdateDataSourceOperationSerializer().serialize(ExecutionContext(), UpdateDataSourceRequest { knowledgeBaseId = "KB1"; dataSourceId = "DS1"; block() })

    /**
     * Model form of filterJson; the inclusion filters are not in sorted order (z before a), so any
     * reordering on write or read breaks a comparison with filterJson.
     */
    private fun filter(objectType: String) = CrawlFilterConfiguration {
        patternObjectFilter = PatternObjectFilter { this.objectType = objectType; inclusionFilters = listOf("z.*", "a.*"); exclusionFilters = listOf("m.*") }
    }

    /**
     * Template whose %s takes the objectType: filterJson.format("Account") is the JSON that
     * filter("Account") must serialize to and read back from.
     */
    private val filterJson = """{"filterConfiguration":{"patternObjectFilter":{"objectType":"%s","inclusionFilters":["z.*","a.*"],"exclusionFilters":["m.*"]}}}"""

    @Test
    fun updateDataSourceRequestIsAPutWithEveryConfigurationInItsBody() {
        val request = UpdateDataSourceOperationSerializer().serialize(ExecutionContext(), UpdateDataSourceRequest {
            // The space in "KB 1" and the slash in "DS/1" are escaped to %20 and %2F in the
            // expected path.
            knowledgeBaseId = "KB 1"
            dataSourceId = "DS/1"
            name = "docs"
            description = "d"
            dataDeletionPolicy = DataDeletionPolicy.fromValue("RETAIN")
            dataSourceConfiguration = DataSourceConfiguration {
                type = DataSourceType.fromValue("WEB")
                // Empty sub-configurations such as this one are still written, as {}, rather than
                // dropped, as the expected body shows.
                confluenceConfiguration { }
                managedKnowledgeBaseConnectorConfiguration {
                    // connectorParameters is a free-form Document and is written as plain JSON,
                    // here {"site":"x"}.
                    connectorParameters = Document.Map(mapOf("site" to Document.String("x")))
                    deletionProtectionConfiguration = DeletionProtectionConfiguration { }
                    mediaExtractionConfiguration = MediaExtractionConfiguration {
                        audioExtractionConfiguration = AudioExtractionConfiguration { audioExtractionStatus = EnabledOrDisabledState.fromValue("ENABLED") }
                    }
                }
                s3Configuration { }
                salesforceConfiguration {
                    crawlerConfiguration { filterConfiguration = filter("Account") }
                    // The enum constant Oauth2ClientCredentials is written as its wire string
                    // OAUTH2_CLIENT_CREDENTIALS.
                    sourceConfiguration { authType = SalesforceAuthType.Oauth2ClientCredentials }
                }
                sharePointConfiguration { crawlerConfiguration = SharePointCrawlerConfiguration { filterConfiguration = filter("Page") } }
                webConfiguration {
                    crawlerConfiguration = WebCrawlerConfiguration {
                        // The body writes rateLimit before maxPages, the reverse of the order set
                        // here, so the serializer's member order, not assignment order, decides
                        // the text.
                        crawlerLimits = WebCrawlerLimits { maxPages = 10; rateLimit = 5 }
                        inclusionFilters = listOf("https://a/.*")
                        exclusionFilters = listOf(".*pdf")
                        scope = WebScopeType.fromValue("HOST_ONLY")
                        userAgent = "ua"
                        userAgentHeader = "uah"
                    }
                    sourceConfiguration = WebSourceConfiguration { }
                }
            }
            serverSideEncryptionConfiguration = ServerSideEncryptionConfiguration { kmsKeyArn = "arn:k" }
            vectorIngestionConfiguration = VectorIngestionConfiguration {
                // maxTokens 300 and overlapPercentage 20 are written as bare JSON numbers, not
                // strings.
                chunkingConfiguration { fixedSizeChunkingConfiguration = FixedSizeChunkingConfiguration { maxTokens = 300; overlapPercentage = 20 } }
            }
        })
        assertEquals(HttpMethod.PUT, request.method)
        assertEquals("/knowledgebases/KB%201/datasources/DS%2F1", request.url.path.encoded)
        // The header is looked up by its lower-case name here and still yields application/json.
        assertEquals("application/json", request.headers["content-type"])
        // Member order is fixed exactly: the path ids are absent, type sits between
        // sharePointConfiguration and webConfiguration, and connectorParameters comes last in its
        // object although it was set first.
        assertEquals(
            """{"dataDeletionPolicy":"RETAIN","dataSourceConfiguration":{"confluenceConfiguration":{},""" +
                """"managedKnowledgeBaseConnectorConfiguration":{"deletionProtectionConfiguration":{},""" +
                """"mediaExtractionConfiguration":{"audioExtractionConfiguration":{"audioExtractionStatus":"ENABLED"}},"connectorParameters":{"site":"x"}},""" +
                """"s3Configuration":{},"salesforceConfiguration":{"crawlerConfiguration":${filterJson.format("Account")},"sourceConfiguration":{"authType":"OAUTH2_CLIENT_CREDENTIALS"}},""" +
                """"sharePointConfiguration":{"crawlerConfiguration":${filterJson.format("Page")}},"type":"WEB",""" +
                """"webConfiguration":{"crawlerConfiguration":{"crawlerLimits":{"rateLimit":5,"maxPages":10},"inclusionFilters":["https://a/.*"],""" +
                """"exclusionFilters":[".*pdf"],"scope":"HOST_ONLY","userAgent":"ua","userAgentHeader":"uah"},"sourceConfiguration":{}}},""" +
                """"description":"d","name":"docs","serverSideEncryptionConfiguration":{"kmsKeyArn":"arn:k"},""" +
                """"vectorIngestionConfiguration":{"chunkingConfiguration":{"fixedSizeChunkingConfiguration":{"maxTokens":300,"overlapPercentage":20}}}}""",
            request.bodyText,
        )
    }

    @Test
    fun updateDataSourceResponseIsReadAsTheDataSource() {
        // Members arrive in a different order from the one the serializer writes, so the reader
        // must match them by name, not by position.
        val body = """{"dataSource":{"knowledgeBaseId":"KB1","dataSourceId":"DS1","name":"docs","description":"d","status":"AVAILABLE",""" +
            """"createdAt":"2024-05-01T10:00:00Z","updatedAt":"2024-05-02T10:00:00Z","dataDeletionPolicy":"DELETE","failureReasons":["r1","r2"],""" +
            """"serverSideEncryptionConfiguration":{"kmsKeyArn":"arn:k"},"vectorIngestionConfiguration":{"chunkingConfiguration":{}},""" +
            """"dataSourceConfiguration":{"type":"SALESFORCE","s3Configuration":{"bucketArn":"arn:b"},"confluenceConfiguration":{},""" +
            """"salesforceConfiguration":{"sourceConfiguration":{"authType":"OAUTH2_CLIENT_CREDENTIALS"},"crawlerConfiguration":${filterJson.format("Account")}},""" +
            """"sharePointConfiguration":{"crawlerConfiguration":${filterJson.format("Page")}},""" +
            """"managedKnowledgeBaseConnectorConfiguration":{"connectorParameters":{"n":[1]},"deletionProtectionConfiguration":{},""" +
            """"mediaExtractionConfiguration":{"videoExtractionConfiguration":{}}},""" +
            """"webConfiguration":{"sourceConfiguration":{"urlConfiguration":{}},"crawlerConfiguration":{"crawlerLimits":{"maxPages":10,"rateLimit":5},""" +
            """"inclusionFilters":["i"],"exclusionFilters":["e"],"scope":"SUBDOMAINS","userAgent":"ua","userAgentHeader":"uah"}}}}}"""
        // assertNotNull returns its argument as non-null, so source and the later configuration,
        // managed and crawler values need no safe calls.
        val source = assertNotNull(UpdateDataSourceOperationDeserializer().read(200, body).dataSource)
        assertEquals(listOf("KB1", "DS1", "docs", "d"), listOf(source.knowledgeBaseId, source.dataSourceId, source.name, source.description))
        assertEquals(DataSourceStatus.Available, source.status)
        // Same worked numbers as the collaborator test: updatedAt is createdAt plus 86400 seconds,
        // 1714557600 + 86400 = 1714644000.
        assertEquals(Instant.fromEpochSeconds(1714557600), source.createdAt)
        assertEquals(Instant.fromEpochSeconds(1714644000), source.updatedAt)
        assertEquals("DELETE", source.dataDeletionPolicy?.value)
        assertEquals(listOf("r1", "r2"), source.failureReasons)
        assertEquals("arn:k", source.serverSideEncryptionConfiguration?.kmsKeyArn)
        assertNotNull(source.vectorIngestionConfiguration?.chunkingConfiguration)

        val configuration = assertNotNull(source.dataSourceConfiguration)
        assertEquals(DataSourceType.fromValue("SALESFORCE"), configuration.type)
        assertNotNull(configuration.s3Configuration)
        assertNotNull(configuration.confluenceConfiguration)
        assertEquals(SalesforceAuthType.Oauth2ClientCredentials, configuration.salesforceConfiguration?.sourceConfiguration?.authType)
        assertEquals("Account", configuration.salesforceConfiguration?.crawlerConfiguration?.filterConfiguration?.patternObjectFilter?.objectType)
        assertEquals("Page", configuration.sharePointConfiguration?.crawlerConfiguration?.filterConfiguration?.patternObjectFilter?.objectType)
        val managed = assertNotNull(configuration.managedKnowledgeBaseConnectorConfiguration)
        // An untyped value becomes a Document tree: {"n":[1]} reads as a map holding a list
        // holding Document.Number(1).
        assertEquals(Document.Map(mapOf("n" to Document.List(listOf(Document.Number(1))))), managed.connectorParameters)
        assertNotNull(managed.deletionProtectionConfiguration)
        assertNotNull(managed.mediaExtractionConfiguration?.videoExtractionConfiguration)
        assertNotNull(configuration.webConfiguration?.sourceConfiguration)
        val crawler = assertNotNull(configuration.webConfiguration?.crawlerConfiguration)
        assertEquals(10 to 5, crawler.crawlerLimits?.maxPages to crawler.crawlerLimits?.rateLimit)
        assertEquals(listOf("i") to listOf("e"), crawler.inclusionFilters to crawler.exclusionFilters)
        assertEquals(WebScopeType.fromValue("SUBDOMAINS"), crawler.scope)
        assertEquals("ua" to "uah", crawler.userAgent to crawler.userAgentHeader)
    }

    @Test
    fun updateDataSourceErrorsAreTyped() {
        assertFailsWith<ResourceNotFoundException> { UpdateDataSourceOperationDeserializer().read(404, """{"code":"ResourceNotFoundException"}""") }
        assertFailsWith<ConflictException> {
            // This body has no code, so the error type comes from the X-Amzn-ErrorType header
            // passed alongside it.
            UpdateDataSourceOperationDeserializer().read(409, """{"message":"busy"}""", "X-Amzn-ErrorType" to "ConflictException")
        }
        // A code that matches no modeled error falls back to the base BedrockAgentException.
        val other = assertFailsWith<BedrockAgentException> { UpdateDataSourceOperationDeserializer().read(500, """{"code":"Other","message":"m"}""") }
        // assertFailsWith also accepts subclasses, so the exact class is compared to prove no more
        // specific type was chosen.
        assertEquals(BedrockAgentException::class, other::class)
    }

    @Test
    fun listDataSourcesRequestIsAPostWithPagingInItsBody() {
        val request = ListDataSourcesOperationSerializer().serialize(ExecutionContext(), ListDataSourcesRequest {
            knowledgeBaseId = "KB1"
            maxResults = 5
            nextToken = "t"
        })
        // The paging values go into a JSON body here rather than the query string; only
        // knowledgeBaseId is in the path.
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/knowledgebases/KB1/datasources", request.url.path.encoded)
        assertEquals("""{"maxResults":5,"nextToken":"t"}""", request.bodyText)
    }

    @Test
    fun listDataSourcesResponseReadsItsSummariesAndTypesErrors() {
        val body = """{"dataSourceSummaries":[{"dataSourceId":"DS1","status":"AVAILABLE"},{"dataSourceId":"DS2"}],"nextToken":"n2"}"""
        val response = ListDataSourcesOperationDeserializer().read(200, body)
        // The second summary has no status and is still read, so the ids come back in body order.
        assertEquals(listOf("DS1", "DS2"), response.dataSourceSummaries.map { it.dataSourceId })
        assertEquals(DataSourceStatus.Available, response.dataSourceSummaries[0].status)
        assertEquals("n2", response.nextToken)
        assertFailsWith<ResourceNotFoundException> { ListDataSourcesOperationDeserializer().read(404, """{"code":"ResourceNotFoundException"}""") }
    }

    @Test
    fun aDataSourceSummaryIsRead() {
        val json = """{"knowledgeBaseId":"KB1","dataSourceId":"DS1","name":"docs","description":"d","status":"DELETING",""" +
            """"createdAt":"2024-05-01T10:00:00Z","updatedAt":"2024-05-02T10:00:00Z"}"""
        // The summary reader runs directly on a JsonDeserializer over the raw bytes, with no HTTP
        // status or response around it.
        val summary = deserializeDataSourceSummaryDocument(JsonDeserializer(json.encodeToByteArray()))
        assertEquals(listOf("KB1", "DS1", "docs", "d"), listOf(summary.knowledgeBaseId, summary.dataSourceId, summary.name, summary.description))
        assertEquals(DataSourceStatus.Deleting, summary.status)
        assertEquals(Instant.fromEpochSeconds(1714644000), summary.updatedAt)
    }

    @Test
    fun aConfigurationWithNoTypeGetsTheSdkUnknownPlaceholder() {
        // The configuration has an s3Configuration but no type member.
        val source = UpdateDataSourceOperationDeserializer().read(200, """{"dataSource":{"dataSourceConfiguration":{"s3Configuration":{}}}}""").dataSource
        // The absent required enum reads as SdkUnknown("no value provided") rather than null or a
        // failed read.
        assertEquals(DataSourceType.SdkUnknown("no value provided"), source?.dataSourceConfiguration?.type)
    }

    @Test
    fun crawlFilterPatternsKeepTheirOrder() {
        val body = """{"dataSource":{"dataSourceConfiguration":{"type":"SHAREPOINT","sharePointConfiguration":{"crawlerConfiguration":${filterJson.format("Page")}}}}}"""
        val configuration = UpdateDataSourceOperationDeserializer().read(200, body).dataSource?.dataSourceConfiguration
        val pattern = configuration?.sharePointConfiguration?.crawlerConfiguration?.filterConfiguration?.patternObjectFilter
        // Inclusion filters keep the order they had in the JSON, z.* before a.*.
        assertEquals(listOf("z.*", "a.*"), pattern?.inclusionFilters)
        // Round trip: the configuration read above is serialized again, and the output must equal
        // the input filter JSON, with type moved after sharePointConfiguration by the writer's
        // order.
        assertEquals(
            """{"dataSourceConfiguration":{"sharePointConfiguration":{"crawlerConfiguration":${filterJson.format("Page")}},"type":"SHAREPOINT"}}""",
            update { dataSourceConfiguration = configuration }.bodyText,
        )
    }

    @Test
    fun aNullKnowledgeBaseOrDataSourceIdIsRefused() {
        assertFailsWith<IllegalArgumentException> { update { knowledgeBaseId = null } }
        assertFailsWith<IllegalArgumentException> { update { dataSourceId = null } }
        // knowledgeBaseId is a path label for ListDataSources too, so leaving it unset fails in
        // the same way.
        assertFailsWith<IllegalArgumentException> { ListDataSourcesOperationSerializer().serialize(ExecutionContext(), ListDataSourcesRequest { }) }
    }
}
