package aws.sdk.kotlin.services.bedrockagent.serde

import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class FlowAliasRoutingConfigurationListItemSerdeTest {
    @Test
    fun readsTheItemSkippingUnknownKeysAndWritesItBack() {
        val json = """{"unknown":{"nested":[1,2]},"flowVersion":"3","other":null}"""
        val item = deserializeFlowAliasRoutingConfigurationListItemDocument(JsonDeserializer(json.encodeToByteArray()))
        assertEquals("3", item.flowVersion)

        val serializer = JsonSerializer()
        serializeFlowAliasRoutingConfigurationListItemDocument(serializer, item)
        assertEquals("""{"flowVersion":"3"}""", serializer.toByteArray().decodeToString())
    }

    @Test
    fun anItemWithNoVersionIsAnEmptyObject() {
        val item = deserializeFlowAliasRoutingConfigurationListItemDocument(JsonDeserializer("{}".encodeToByteArray()))
        assertNull(item.flowVersion)

        val serializer = JsonSerializer()
        serializeFlowAliasRoutingConfigurationListItemDocument(serializer, item)
        assertEquals("{}", serializer.toByteArray().decodeToString())
    }
}
