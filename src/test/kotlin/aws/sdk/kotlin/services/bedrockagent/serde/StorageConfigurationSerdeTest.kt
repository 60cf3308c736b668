/*
 * Tests that StorageConfiguration converts to JSON and back, using one fixed text, eachStore, that
 * fills seven store keys. write runs serializeStorageConfigurationDocument into a new
 * JsonSerializer and decodes the bytes as text. read hands the text to
 * deserializeStorageConfigurationDocument. The writer test compares whole strings, so it checks
 * key order and that unset fields are left out. The last two tests write back what was read, so
 * they also check that reading loses nothing the writer knows and keeps nothing it doesn't.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.MongoDbAtlasConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.MongoDbAtlasFieldMapping
import aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.NeptuneAnalyticsFieldMapping
import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchManagedClusterFieldMapping
import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.OpenSearchServerlessFieldMapping
import aws.sdk.kotlin.services.bedrockagent.model.PineconeConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.PineconeFieldMapping
import aws.sdk.kotlin.services.bedrockagent.model.RdsConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.RdsFieldMapping
import aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudConfiguration
import aws.sdk.kotlin.services.bedrockagent.model.RedisEnterpriseCloudFieldMapping
import aws.sdk.kotlin.services.bedrockagent.model.StorageConfiguration
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class StorageConfigurationSerdeTest {
    /**
     * A new serializer on each call keeps output from earlier calls out of the result; also
     * returns the serializer, so its bytes are read after serialization is done.
     */
    private fun write(configuration: StorageConfiguration): String =
        JsonSerializer().also { serializeStorageConfigurationDocument(it, configuration) }.toByteArray().decodeToString()

    private fun read(json: String): StorageConfiguration = deserializeStorageConfigurationDocument(JsonDeserializer(json.encodeToByteArray()))

    /**
     * The writer test matches this text character for character, so its key order must be the
     * order the serializer writes. The MongoDB Atlas, Pinecone and RDS mappings are "{}" because
     * the builder below sets nothing in them. The Neptune mapping has no vectorField.
     */
    private val eachStore = """{"mongoDbAtlasConfiguration":{"endpoint":"e","databaseName":"db","collectionName":"c","vectorIndexName":"vi",""" +
        """"credentialsSecretArn":"s1","fieldMapping":{},"textIndexName":"ti"},""" +
        """"neptuneAnalyticsConfiguration":{"graphArn":"g","fieldMapping":{"textField":"t","metadataField":"m"}},""" +
        """"openSearchManagedClusterConfiguration":{"domainEndpoint":"https://d","domainArn":"arn:d","vectorIndexName":"i",""" +
        """"fieldMapping":{"vectorField":"v","textField":"t","metadataField":"m"}},""" +
        """"openSearchServerlessConfiguration":{"collectionArn":"arn:c","vectorIndexName":"i","fieldMapping":{"vectorField":"v","textField":"t","metadataField":"m"}},""" +
        """"pineconeConfiguration":{"connectionString":"https://p","credentialsSecretArn":"s2","fieldMapping":{},"namespace":"ns"},""" +
        """"rdsConfiguration":{"resourceArn":"arn:r","credentialsSecretArn":"s3","databaseName":"db","tableName":"t","fieldMapping":{}},""" +
        """"redisEnterpriseCloudConfiguration":{"endpoint":"r:6379","vectorIndexName":"i","credentialsSecretArn":"s4",""" +
        """"fieldMapping":{"vectorField":"v","textField":"t","metadataField":"m"}}}"""

    @Test
    fun aStorageConfigurationIsWrittenWithEachStore() {
        val configuration = StorageConfiguration {
            mongoDbAtlasConfiguration = MongoDbAtlasConfiguration {
                endpoint = "e"
                databaseName = "db"
                collectionName = "c"
                vectorIndexName = "vi"
                credentialsSecretArn = "s1"
                // An empty builder still has to come out as "fieldMapping":{} rather than being
                // dropped, which the exact comparison at the end checks.
                fieldMapping = MongoDbAtlasFieldMapping { }
                textIndexName = "ti"
            }
            neptuneAnalyticsConfiguration = NeptuneAnalyticsConfiguration {
                graphArn = "g"
                fieldMapping = NeptuneAnalyticsFieldMapping { textField = "t"; metadataField = "m" }
            }
            openSearchManagedClusterConfiguration = OpenSearchManagedClusterConfiguration {
                domainEndpoint = "https://d"
                domainArn = "arn:d"
                vectorIndexName = "i"
                fieldMapping = OpenSearchManagedClusterFieldMapping { vectorField = "v"; textField = "t"; metadataField = "m" }
            }
            openSearchServerlessConfiguration = OpenSearchServerlessConfiguration {
                collectionArn = "arn:c"
                vectorIndexName = "i"
                fieldMapping = OpenSearchServerlessFieldMapping { vectorField = "v"; textField = "t"; metadataField = "m" }
            }
            pineconeConfiguration = PineconeConfiguration {
                connectionString = "https://p"
                credentialsSecretArn = "s2"
                fieldMapping = PineconeFieldMapping { }
                namespace = "ns"
            }
            rdsConfiguration = RdsConfiguration {
                resourceArn = "arn:r"
                credentialsSecretArn = "s3"
                databaseName = "db"
                tableName = "t"
                fieldMapping = RdsFieldMapping { }
            }
            redisEnterpriseCloudConfiguration = RedisEnterpriseCloudConfiguration {
                endpoint = "r:6379"
                vectorIndexName = "i"
                credentialsSecretArn = "s4"
                fieldMapping = RedisEnterpriseCloudFieldMapping { vectorField = "v"; textField = "t"; metadataField = "m" }
            }
        }
        // The second check shows that an unset store is left out rather than written as null: a
        // configuration with nothing set writes "{}".
        assertEquals(eachStore, write(configuration))
        assertEquals("{}", write(StorageConfiguration { }))
    }

    @Test
    fun aStorageConfigurationIsReadWithEachStore() {
        val configuration = read(eachStore)
        // assertNotNull returns its argument as non-null, so the following lines read fields
        // without "?.".
        val mongo = assertNotNull(configuration.mongoDbAtlasConfiguration)
        assertEquals(listOf("e", "db", "c", "vi", "s1", "ti"), listOf(mongo.endpoint, mongo.databaseName, mongo.collectionName, mongo.vectorIndexName, mongo.credentialsSecretArn, mongo.textIndexName))
        assertNotNull(mongo.fieldMapping)
        // eachStore has no endpointServiceName key, so this checks that a missing key stays null
        // and gets no default.
        assertNull(mongo.endpointServiceName)
        assertEquals("g", configuration.neptuneAnalyticsConfiguration?.graphArn)
        val managed = assertNotNull(configuration.openSearchManagedClusterConfiguration)
        assertEquals(listOf("https://d", "arn:d", "i"), listOf(managed.domainEndpoint, managed.domainArn, managed.vectorIndexName))
        assertEquals("arn:c", configuration.openSearchServerlessConfiguration?.collectionArn)
        val pinecone = assertNotNull(configuration.pineconeConfiguration)
        assertEquals(listOf("https://p", "s2", "ns"), listOf(pinecone.connectionString, pinecone.credentialsSecretArn, pinecone.namespace))
        val rds = assertNotNull(configuration.rdsConfiguration)
        assertEquals(listOf("arn:r", "s3", "db", "t"), listOf(rds.resourceArn, rds.credentialsSecretArn, rds.databaseName, rds.tableName))
        assertEquals("r:6379", configuration.redisEnterpriseCloudConfiguration?.endpoint)
    }

    @Test
    fun eachStoresFieldMappingIsReadBackAsWritten() {
        val configuration = read(eachStore)
        // If the mapping were null, let would yield null and the comparison with the list would
        // fail, so this checks presence as well as values.
        assertEquals(listOf("t", "m"), configuration.neptuneAnalyticsConfiguration?.fieldMapping?.let { listOf(it.textField, it.metadataField) })
        // These three stores have the same three-field mapping, so one expected list covers them
        // all.
        for (mapping in listOf(
            configuration.openSearchManagedClusterConfiguration?.fieldMapping?.let { listOf(it.vectorField, it.textField, it.metadataField) },
            configuration.openSearchServerlessConfiguration?.fieldMapping?.let { listOf(it.vectorField, it.textField, it.metadataField) },
            configuration.redisEnterpriseCloudConfiguration?.fieldMapping?.let { listOf(it.vectorField, it.textField, it.metadataField) },
        )) {
            assertEquals(listOf("v", "t", "m"), mapping)
        }
        assertNotNull(configuration.pineconeConfiguration?.fieldMapping)
        assertNotNull(configuration.rdsConfiguration?.fieldMapping)
        // Writing what was read must give back eachStore exactly, so nothing read is lost, added
        // or reordered.
        assertEquals(eachStore, write(configuration))
    }

    @Test
    fun unknownKeysAreSkippedAtEveryLevel() {
        // Unknown keys sit at each depth: "future" at the top with a nested array and null,
        // "extra" inside a store, "x" and "k" inside mappings, "other" after a mapping, and "last"
        // as the final key.
        val json = """{"future":{"a":[1,{"b":null}]},"openSearchServerlessConfiguration":{"collectionArn":"arn:c","extra":true,"vectorIndexName":"i",""" +
            """"fieldMapping":{"vectorField":"v","x":"y","textField":"t","metadataField":"m"}},""" +
            """"rdsConfiguration":{"resourceArn":"arn:r","credentialsSecretArn":"s","databaseName":"db","tableName":"t","fieldMapping":{"k":"id"}},""" +
            """"pineconeConfiguration":{"fieldMapping":{"textField":"t"},"other":[]},"last":1}"""
        val configuration = read(json)
        // Every unknown key is gone from the output. Stores come out in the writer's order
        // (OpenSearch Serverless, Pinecone, RDS), not the input's order (OpenSearch Serverless,
        // RDS, Pinecone). The Pinecone mapping's textField is not written back, so the expected
        // text shows "fieldMapping":{}.
        assertEquals(
            """{"openSearchServerlessConfiguration":{"collectionArn":"arn:c","vectorIndexName":"i","fieldMapping":{"vectorField":"v","textField":"t","metadataField":"m"}},""" +
                """"pineconeConfiguration":{"fieldMapping":{}},""" +
                """"rdsConfiguration":{"resourceArn":"arn:r","credentialsSecretArn":"s","databaseName":"db","tableName":"t","fieldMapping":{}}}""",
            write(configuration),
        )
    }
}
