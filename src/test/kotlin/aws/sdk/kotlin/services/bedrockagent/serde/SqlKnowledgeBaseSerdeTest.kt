/*
 * Round-trips the SQL knowledge base configuration through the document-level deserializer and
 * serializer, with JSON text going in and coming out. read feeds the string's bytes to a
 * JsonDeserializer. write runs the serializer into a new JsonSerializer and decodes the bytes it
 * produces. The write-back checks compare exact strings, so they fix the output member order,
 * which can differ from the input order, and they show which nested members are written back.
 */
package aws.sdk.kotlin.services.bedrockagent.serde

import aws.sdk.kotlin.services.bedrockagent.model.IncludeExclude
import aws.sdk.kotlin.services.bedrockagent.model.RedshiftProvisionedAuthType
import aws.sdk.kotlin.services.bedrockagent.model.RedshiftServerlessAuthType
import aws.sdk.kotlin.services.bedrockagent.model.SqlKnowledgeBaseConfiguration
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class SqlKnowledgeBaseSerdeTest {
    private fun read(json: String) = deserializeSqlKnowledgeBaseConfigurationDocument(JsonDeserializer(json.encodeToByteArray()))

    /**
     * also returns the serializer after the document is written into it, so toByteArray sees every
     * member.
     */
    private fun write(configuration: SqlKnowledgeBaseConfiguration): String =
        JsonSerializer().also { serializeSqlKnowledgeBaseConfigurationDocument(it, configuration) }.toByteArray().decodeToString()

    @Test
    fun sqlKnowledgeBaseSettingsAreReadAndWrittenBack() {
        val configuration = read(
            """{"redshiftConfiguration":{"queryEngineConfiguration":{"serverlessConfiguration":{"workgroupArn":"arn:wg",""" +
                """"authConfiguration":{"type":"USERNAME_PASSWORD","usernamePasswordSecretArn":"arn:secret"}}},"storageConfigurations":[{"store":{"k":[1]}}],""" +
                """"queryGenerationConfiguration":{"executionTimeoutSeconds":30,"generationContext":{"curatedQueries":[{"sql":"SELECT 1","naturalLanguage":"one"}],""" +
                """"tables":[{"name":"sales","description":"Sales","columns":[{"name":"amount","description":"Net"}]}]}}}}""",
        )
        val redshift = configuration.redshiftConfiguration!!
        val serverless = redshift.queryEngineConfiguration!!.serverlessConfiguration!!
        assertEquals("arn:wg", serverless.workgroupArn)
        assertEquals(RedshiftServerlessAuthType.fromValue("USERNAME_PASSWORD"), serverless.authConfiguration!!.type)
        assertEquals("arn:secret", serverless.authConfiguration!!.usernamePasswordSecretArn)
        // storageConfigurations is compared by size with no null check, so it is read as a
        // non-null list.
        assertEquals(1, redshift.storageConfigurations.size)
        val generation = redshift.queryGenerationConfiguration!!
        assertEquals(30, generation.executionTimeoutSeconds)
        val query = generation.generationContext!!.curatedQueries!!.single()
        assertEquals("one" to "SELECT 1", query.naturalLanguage to query.sql)
        val table = generation.generationContext!!.tables!!.single()
        assertEquals("sales" to "Sales", table.name to table.description)
        assertEquals(1, table.columns!!.size)

        // On output, storageConfigurations comes first and curatedQueries follows tables. The
        // storage entry's store map and the column's name and description are not written back, so
        // they come out as [{}] in both places, while the curated query members are written as
        // naturalLanguage then sql.
        assertEquals(
            """{"redshiftConfiguration":{"storageConfigurations":[{}],"queryEngineConfiguration":{"serverlessConfiguration":{"workgroupArn":"arn:wg",""" +
                """"authConfiguration":{"type":"USERNAME_PASSWORD","usernamePasswordSecretArn":"arn:secret"}}},"queryGenerationConfiguration":{""" +
                """"executionTimeoutSeconds":30,"generationContext":{"tables":[{"name":"sales","description":"Sales","columns":[{}]}],""" +
                """"curatedQueries":[{"naturalLanguage":"one","sql":"SELECT 1"}]}}}}""",
            write(configuration),
        )
    }

    @Test
    fun includeExcludeOnATableKeepsItsValue() {
        // The input is already in output order and has empty storage and column lists, so writing
        // must reproduce it exactly, with inclusion between name and columns.
        val json = """{"redshiftConfiguration":{"storageConfigurations":[],"queryGenerationConfiguration":{"generationContext":{"tables":[""" +
            """{"name":"t","inclusion":"EXCLUDE","columns":[]}]}}}}"""
        val configuration = read(json)
        val table = configuration.redshiftConfiguration!!.queryGenerationConfiguration!!.generationContext!!.tables!!.single()
        assertEquals(IncludeExclude.fromValue("EXCLUDE"), table.inclusion)
        assertEquals(json, write(configuration))
    }

    @Test
    fun anUnknownAuthTypeIsKeptInSdkUnknown() {
        val configuration = read(
            """{"redshiftConfiguration":{"queryEngineConfiguration":{"provisionedConfiguration":{"authConfiguration":""" +
                """{"databaseUser":"admin","type":"SOME_NEW_TYPE"}}},"storageConfigurations":[]}}""",
        )
        val auth = configuration.redshiftConfiguration!!.queryEngineConfiguration!!.provisionedConfiguration!!.authConfiguration!!
        // An auth type outside the known set must be kept as SdkUnknown holding the raw string.
        assertEquals(RedshiftProvisionedAuthType.SdkUnknown("SOME_NEW_TYPE"), auth.type)
        assertEquals("admin", auth.databaseUser)
        // On output, type comes before databaseUser, and the unknown type is written back as its
        // raw string.
        assertEquals(
            """{"redshiftConfiguration":{"storageConfigurations":[],"queryEngineConfiguration":{"provisionedConfiguration":{"authConfiguration":""" +
                """{"type":"SOME_NEW_TYPE","databaseUser":"admin"}}}}}""",
            write(configuration),
        )
    }
}
